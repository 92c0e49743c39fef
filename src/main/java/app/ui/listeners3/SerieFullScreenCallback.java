package app.ui.listeners3;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob full-screen callback for the series rewarded ad: on dismiss it clears the ad
 *  and loads the next one; a failed show only clears it. */
public final class SerieFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieFullScreenCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing the field first means the activity no longer holds the shown ad while
     * loadRewardedAd fetches the next one.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        activity.googleRewardedAd = null;
        activity.loadRewardedAd();
    }

    /**
     * A failed show clears the ad but does not load another.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.googleRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
