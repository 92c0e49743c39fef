package app.moviedetails.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

/** The AdMob rewarded ad of the movie details screen is shown once: then it is dropped. */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public AdMobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }
}
