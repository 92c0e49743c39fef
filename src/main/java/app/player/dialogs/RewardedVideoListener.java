/*
 * Starts playback of one history entry once a rewarded video has been watched to the end. Only
 * onRewardedVideoFinished acts, by calling the controller's playHistory. Closing early, expiry,
 * load or show failures and the other events do nothing, so the entry is not played in those
 * cases.
 */
package app.player.dialogs;

import com.welririo.ateia.data.local.entity.History;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener implements RewardedVideoCallbacks {

    public final HistoryAdapter.ControllerDialogs holder;
    public final History history;

    public RewardedVideoListener(HistoryAdapter.ControllerDialogs controllerDialogs, History history) {
        this.holder = controllerDialogs;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoFinished(double amount, String str) {
        this.holder.playHistory(this.history);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }
}
