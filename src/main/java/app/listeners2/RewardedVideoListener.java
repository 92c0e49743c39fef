/*
 * Acts only on the reward callback of the rewarded-video listener interface. Every other callback
 * is empty, so closing, failing or clicking the ad plays nothing.
 */
package app.listeners2;

import com.welririo.ateia.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Plays the stored media by its type once the rewarded video has been watched.
 */
public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final CastDialogController.CastDialogCallback holder;
    public final String tag;
    public final Media media;

    /**
     * Parameters arrive as media, tag, holder, the reverse of the field order.
     */
    public RewardedVideoListener(Media media, String tag, CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
        this.tag = tag;
        this.media = media;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // A switch on a String throws a NullPointerException for a null tag. Any tag other than
        // the four cases throws an IllegalStateException from within the reward callback.
        switch (this.tag) {
            case "movie": this.holder.playMovie(this.media); break;
            case "serie": this.holder.playSerie(this.media); break;
            case "streaming": this.holder.playStreaming(this.media); break;
            case "anime": this.holder.playAnime(this.media); break;
            default: throw new IllegalStateException("Unexpected value: " + this.tag);
        }
    }

    @Override public final void onAdAvailable(AdInfo adInfo) {}
    @Override public final void onAdUnavailable() {}
    @Override public final void onAdOpened(AdInfo adInfo) {}
    @Override public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public final void onAdClicked(Placement placement, AdInfo adInfo) {}
    @Override public final void onAdClosed(AdInfo adInfo) {}
}
