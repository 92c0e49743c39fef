/*
 * Tracks a Google Mobile Ads interstitial on the episode screen. It clears the activity's
 * interstitialAd field once the ad fails to show or is dismissed, so the activity no longer holds
 * the used ad.
 */
package app.ui.listeners3;

import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final EpisodeDetailsActivity activity;

    public InterstitialContentCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        EpisodeDetailsActivity activity = this.activity;
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EpisodeDetailsActivity activity = this.activity;
        activity.interstitialAd = null;
        // Runs after the field is cleared, so onInterstitialClosed sees interstitialAd as null.
        activity.onInterstitialClosed();
    }
}
