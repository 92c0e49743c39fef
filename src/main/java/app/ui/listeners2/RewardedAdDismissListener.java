/*
 * Links a Wortise rewarded ad to the presenter's stream flow for one picked source and list
 * position. On dismissal it first starts loading the next ad on presenter.wortiseRewardedAd. It
 * then continues through owner.proceed(item, position), or, when showNow is false, through the
 * presenter's static proceedWithSource. The failure toast uses the presenter's context.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import androidx.annotation.NonNull;

import streams.StreamSource;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded-ad listener. Only dismissal moves on, whether or not a reward was completed.
 * A show failure says the ad is not ready; a load failure does nothing here.
 */
public final class RewardedAdDismissListener implements RewardedAd.Listener {
    public final PresenterAdCallback owner;
    public final boolean showNow;
    public final StreamSource item;
    /**
     * Read only on the showNow branch.
     */
    public final int position;

    public RewardedAdDismissListener(PresenterAdCallback owner, boolean showNow, StreamSource item, int position) {
        this.owner = owner;
        this.showNow = showNow;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError adError) {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The reload is requested before continuing, so it still happens if proceed throws.
        // wortiseRewardedAd must be non-null here.
        owner.presenter.wortiseRewardedAd.loadAd();
        if (showNow)
            owner.proceed(item, position); else AnimeDetailsPresenter.proceedWithSource(owner.presenter, item);
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }
}
