/*
 * A LevelPlay rewarded-video listener for a comment-adapter row. When the user earns the reward,
 * it acts in one of two ways chosen at construction: unlocking the stream at a position, or
 * starting the download of the source. After either, it requests the next rewarded video from
 * IronSource. All other ad events are no-ops.
 */
package app.ui.listeners3;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import streams.StreamSource;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {
    /**
     * True means the reward unlocks the stream at position through the holder; false means it
     * starts the download of mediaItem.
     */
    public final boolean unlockByAd;
    public final StreamSource mediaItem;
    /**
     * Used only on the unlock path; the download path ignores it.
     */
    public final int position;
    public final CommentAdapter.CommentHolder presenter;

    public RewardedAdListener(
            CommentAdapter.CommentHolder presenter,
            boolean unlockByAd,
            StreamSource mediaItem,
            int position
    ) {
        this.presenter = presenter;
        this.unlockByAd = unlockByAd;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        if(this.unlockByAd) {
            presenter.onStreamUnlocked(mediaItem,position);
        } else{
            CommentAdapter.startDownload(presenter.adapter,mediaItem);
        }
        // Runs after both branches, so a new rewarded video is requested after every reward.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public final void onAdOpened(AdInfo adInfo) {}

    @Override
    public final void onAdClosed(AdInfo adInfo) {}

    @Override
    public final void onAdUnavailable() {}

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

    @Override
    public final void onAdAvailable(AdInfo adInfo) {}
}
