// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads.rewarded;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

/**
 * A rewarded ad. No ad network is reachable: a load reports a load failure and a show a show
 * failure, to the listener set when the report runs.
 */
public class RewardedAd {

    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            if (listener != null) {
                listener.onRewardedFailedToLoad(this, AdError.NO_FILL);
            }
        });
    }

    public void showAd() {
        AdError.post(() -> {
            if (listener != null) {
                listener.onRewardedFailedToShow(this, AdError.NOT_AVAILABLE);
            }
        });
    }

    /** Events of a rewarded ad. */
    public interface Listener {

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedShown(RewardedAd ad);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);
    }
}
