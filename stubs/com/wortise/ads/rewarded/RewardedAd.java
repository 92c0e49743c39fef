// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads.rewarded;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

/**
 * A rewarded ad that always fills: a load reports it loaded; a show of the loaded ad reports it
 * shown, the reward, then dismissed (it must be loaded again); a show with no ad loaded reports a
 * show failure. Each report runs on the main thread, to the listener set when it runs.
 */
public class RewardedAd {

    private Listener listener;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedLoaded(this);
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            AdError.post(() -> {
                if (listener != null) {
                    listener.onRewardedFailedToShow(this, AdError.NOT_AVAILABLE);
                }
            });
            return;
        }
        loaded = false;
        AdError.post(() -> {
            if (listener != null) {
                listener.onRewardedShown(this);
            }
        });
        AdError.post(() -> {
            if (listener != null) {
                listener.onRewardedCompleted(this, new Reward());
            }
        });
        AdError.post(() -> {
            if (listener != null) {
                listener.onRewardedDismissed(this);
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
