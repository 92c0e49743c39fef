package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welririo.ateia.R;

import app.listeners.AppUtils;

import streams.StreamSource;

/**
 * Shows the Facebook interstitial once loaded. It returns to owner.playEpisode with the stored
 * media, index and context only on dismissal; a failed ad keeps the episode locked and says the
 * ad is not ready.
 */
public final class FacebookInterstitialListener2 implements InterstitialAdListener {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final StreamSource media;
    public final int index;
    public final Context context;

    public FacebookInterstitialListener2(EpisodesAdapter.EpisodeViewHolder owner,
                                         InterstitialAd ad,
                                         StreamSource media,
                                         int index,
                                         Context context) {
        super();
        this.owner = owner;
        this.ad = ad;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        EpisodesAdapter.EpisodeViewHolder receiver = owner;
        StreamSource source = media;
        int position = index;
        Context localContext = context;

        receiver.playEpisode(source, position, localContext);
    }

    /**
     * Errors never reach playEpisode; the user is told the ad is not ready.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the held ad field, not the callback argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
