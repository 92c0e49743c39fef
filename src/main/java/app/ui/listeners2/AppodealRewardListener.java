/*
 * Rewarded-video callbacks from the Appodeal SDK that put a stream source behind a finished video.
 * The fields hold the source and list position that were picked. When the video finishes, showNow
 * chooses between the owner's proceed(item, position) and the presenter's static
 * proceedWithSource(presenter, item). A failed show only displays a not-ready toast, using the
 * presenter's context.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import streams.StreamSource;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final PresenterAdCallback owner;
    public final boolean showNow;
    public final StreamSource item;
    /**
     * Read only on the showNow branch; proceedWithSource does not take the position.
     */
    public final int position;

    public AppodealRewardListener(PresenterAdCallback owner, boolean showNow, StreamSource item, int position) {
        this.owner = owner;
        this.showNow = showNow;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean i) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Closing, expiry or a failed show does not continue, so only a finished video continues.
        if (showNow)
            owner.proceed(item, position); else AnimeDetailsPresenter.proceedWithSource(owner.presenter, item);
    }

    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
}
