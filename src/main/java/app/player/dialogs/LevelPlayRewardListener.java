/*
 * Listens to a rewarded video ad. Only when the user earns the reward does it mark the fragment's
 * history entry watched and request the next rewarded video. Every other ad event has an empty
 * body, so an ad that closes, fails or is unavailable leaves the entry unchanged.
 */
package app.player.dialogs;

import com.welririo.ateia.data.local.entity.History;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final PlayerFragment.PlayerFragmentHelper helper;
    public final History history;

    public LevelPlayRewardListener(PlayerFragment.PlayerFragmentHelper playerFragmentHelper, History history) {
        this.helper = playerFragmentHelper;
        this.history = history;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        this.helper.markWatched(this.history);
        // Requests the next video as soon as this one has paid out, so a later request does not
        // start from nothing.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
