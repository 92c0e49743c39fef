/*
 * Interstitial listener for the com.facebook.ads ad it holds. It shows that ad as soon as loading
 * completes. On dismissal it moves on to the picked stream source: through owner.proceed(item,
 * position) when showNow is set, or through the presenter's static proceedWithSource otherwise.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import streams.StreamSource;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialShowListener implements InterstitialAdListener {
    public final PresenterAdCallback owner;
    public final InterstitialAd ad;
    public final boolean showNow;
    public final StreamSource item;
    public final int position;

    public InterstitialShowListener(PresenterAdCallback owner, InterstitialAd ad, boolean showNow, StreamSource item, int position) {
        this.owner = owner;
        this.ad = ad;
        this.showNow = showNow;
        this.item = item;
        this.position = position;
    }

    @Override public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the stored ad field, not the callback argument, so whatever the listener is
        // registered on, the InterstitialAd given to the constructor is the one shown.
        this.ad.show();
    }

    /**
     * A load error only says the ad is not ready, so the user does not move on when no ad appears.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only continuation point and has no reward check, so closing the
        // interstitial always moves the user on.
        if (showNow)
            owner.proceed(item, position); else AnimeDetailsPresenter.proceedWithSource(owner.presenter, item);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
