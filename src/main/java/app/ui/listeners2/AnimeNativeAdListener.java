/*
 * Receives native-ad callbacks for an AnimeDetailsActivity and puts each loaded ad view into the
 * activity's native ad container. The activity's bannerAd field holds the ad now on screen, so
 * each new load first destroys the old ad through the activity's nativeAdLoader and then replaces
 * it. Load failures and clicks do nothing.
 */
package app.ui.listeners2;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
        // Clean up any pre-existing native ad.
        if (activity.bannerAd != null) {
            activity.nativeAdLoader.destroy(activity.bannerAd);
        }

        // Save ad for cleanup.
        activity.bannerAd = maxAd;

        // Add ad view to view.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    /**
     * On a failed load the container keeps whatever ad was already showing.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }

}
