/*
 * Listens to a rewarded ad. Only when the user is rewarded does it mark the fragment's history
 * entry watched and start loading the fragment's next rewarded ad. Load failures, display
 * failures, clicks and hiding all have empty bodies, so they leave the entry as it was.
 */
package app.player.dialogs;

import com.welririo.ateia.data.local.entity.History;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final PlayerFragment.PlayerFragmentHelper helper;
    public final History history;

    public MaxRewardedListener(PlayerFragment.PlayerFragmentHelper playerFragmentHelper, History history) {
        this.helper = playerFragmentHelper;
        this.history = history;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        this.helper.markWatched(this.history);
        // Reloads the same ad object that the fragment holds, so the next reward can be offered
        // again.
        this.helper.fragment.maxRewardedAd.loadAd();
    }
}
