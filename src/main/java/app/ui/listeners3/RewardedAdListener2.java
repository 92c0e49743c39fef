/*
 * Rewarded-ad listener for the series details screen that ignores every event except the reward.
 * Once the user earns it, the activity resumes the stored History entry for the Media through
 * playFromHistory and then loads the next rewarded ad. Failed loads, failed displays and closing
 * the ad without a reward trigger nothing.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener2 implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    /**
     * The history entry and media are fixed at construction, so each listener replays one entry.
     */
    public final History history;
    public final Media media;

    public RewardedAdListener2(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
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
        int i = SerieDetailsActivity.DEFAULT_INDEX;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.playFromHistory(this.history, this.media);
        // The same rewardedAd instance is asked to load again right after each reward.
        serieDetailsActivity.rewardedAd.loadAd();
    }
}
