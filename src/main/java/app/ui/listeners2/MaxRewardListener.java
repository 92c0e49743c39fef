/*
 * Connects AppLovin MAX rewarded events to the presenter's stream flow for one picked source and
 * position. After the reward it continues through the same showNow split as the other ad
 * listeners. It then asks the shared presenter.maxRewardedAd to load again for the next pick.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import streams.StreamSource;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovin MAX rewarded listener. Only onUserRewarded moves on, so a hidden, failed or unloaded
 * ad continues nothing; a failed display says the ad is not ready.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final PresenterAdCallback owner;
    public final boolean showNow;
    public final StreamSource item;
    /**
     * Read only on the showNow branch.
     */
    public final int position;

    public MaxRewardListener(PresenterAdCallback owner, boolean showNow, StreamSource item, int position) {
        this.owner = owner;
        this.showNow = showNow;
        this.item = item;
        this.position = position;
    }

    @Override public void onAdClicked(MaxAd ad) {}

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (showNow)
            owner.proceed(item, position); else AnimeDetailsPresenter.proceedWithSource(owner.presenter, item);
        // The reload runs after proceed returns, so an exception there skips it. maxRewardedAd
        // must be non-null at this point.
        owner.presenter.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
