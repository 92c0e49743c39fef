/*
 * Receives the ad library's initialization-finished callback and, on completion, only reads the
 * player fragment helper's static player state.
 */
package app.player.dialogs;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int playerState = PlayerFragment.PlayerFragmentHelper.playerState;
    }
}
