/*
 * Handles one Facebook Audience Network interstitial built for one live channel. The adapter, the
 * ad and the Media it guards are fixed at construction, and each callback works on those fields
 * instead of its Ad argument.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.listeners.AppUtils;

/**
 * Shows the Facebook interstitial once loaded. Playback of the media starts only on dismissal; an
 * error keeps the channel locked and says the ad is not ready.
 */
public final class FacebookDismissListener implements InterstitialAdListener {

    public final InterstitialAd ad;
    public final Media media;
    public final LiveTvListAdapter owner;

    public FacebookDismissListener(LiveTvListAdapter owner,
                                   InterstitialAd ad,
                                   Media media) {
        super();
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Media media = this.media;
        LiveTvListAdapter.startPlayback(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The context comes from the owning adapter and is used both to show the toast and to read
        // the not-ready string.
        AppUtils.showToast(owner.context, owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Calls show on the stored ad field rather than on the callback's Ad argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
