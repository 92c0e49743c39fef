/*
 * Receives the end of Appodeal initialization and does nothing with it; the list passed in is not
 * read.
 */
package app.ui.listeners3;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class PlayerInitializationCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
    }
}
