/*
 * Accepts the ad SDK's initialization result and does nothing with it, so any reported
 * initialization errors are dropped.
 */
package app.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class NoOpInitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List<ApdInitializationError> list) {
    }
}
