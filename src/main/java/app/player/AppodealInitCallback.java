package app.player;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

/**
 * Called when Appodeal has initialised for a screen (kind 1: the series details and the live TV
 * list); the errors it reports are not inspected, the screens simply show no Appodeal ads then.
 */
public final class AppodealInitCallback implements ApdInitializationCallback {
    public final int kind;

    public AppodealInitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationFinished(List<ApdInitializationError> list) {
    }
}
