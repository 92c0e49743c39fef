/*
 * Shows a Facebook interstitial as soon as it finishes loading. After each logged impression it
 * starts another load and holds back that one result. A private flag carries this state across the
 * listener callbacks.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdDisplayer 
    implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    /**
     * True from an impression-triggered load until that load ends with onAdLoaded or onError.
     */
    private boolean reloadingAfterImpression;

    public InterstitialAdDisplayer(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clearing the flag on failure means the next load that succeeds is shown.
        reloadingAfterImpression = false;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A load that finishes while the flag is set is the reload after an impression, so the
        // flag is reset and the ad is not shown.
        if (reloadingAfterImpression) {
            reloadingAfterImpression = false;
            return;
        }
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Each logged impression makes the ad load again; that load is kept ready rather than
        // shown.
        reloadingAfterImpression = true;
        ad.loadAd();

    }
}
