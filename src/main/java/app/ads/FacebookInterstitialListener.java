/*
 * Puts a Facebook interstitial in front of a media entry. The ad is shown as soon as it loads, and
 * dismissing it passes the owner adapter and the media to MediaListAdapter.playMedia. A load error
 * only shows the not-ready message through AppUtils, so no playback starts; the other events do
 * nothing.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.listeners.AppUtils;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaListAdapter owner;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener(MediaListAdapter mediaListAdapter, InterstitialAd interstitialAd, Media media) {
        this.owner = mediaListAdapter;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        // No op
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // This shows the InterstitialAd given to the constructor, not the Ad argument.
        this.interstitialAd.show();
    }

    /**
     * On error, the media stays locked and the user is told the ad is not ready.
     */
    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        AppUtils.showMessage(this.owner.context, this.owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        MediaListAdapter.playMedia(this.owner, this.media);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
        // No op
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        // No op
    }
}
