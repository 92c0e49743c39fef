/*
 * Receives native ad callbacks for the home fragment, and only a successful load has an effect. On
 * load it frees the ad the fragment held before through the fragment's loader, then stores the new
 * ad. It also replaces whatever view is in the ad container with the new ad view.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment2 fragment;

    public NativeAdListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdClicked(@NonNull MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
        HomeFragment2 fragment = this.fragment;

        MaxAd previousAd = fragment.maxAd;
        // The held ad is null on the first load. After that, each previous ad is destroyed before
        // its reference is overwritten, so the fragment keeps one loaded ad at a time.
        if (previousAd != null) {
            fragment.maxNativeAdLoader.destroy(previousAd);
        }

        fragment.maxAd = ad;
        // The container is emptied first so it holds only the newest ad view.
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
    }
}
