/*
 * Receives Appodeal's initialization-finished notification; the handler reads
 * CastDialogCallback.defaultType and does not examine the errors list.
 */
package app.listeners2;

import app.listeners2.CastDialogController.CastDialogCallback;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
        int kind = CastDialogCallback.defaultType;
    }
}
