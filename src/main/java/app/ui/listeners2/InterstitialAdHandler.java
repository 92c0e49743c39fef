package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it loads and loads sources only when it is dismissed. onError
 * only says the ad is not ready, so a failed ad never calls loadSources.
 */
public final class InterstitialAdHandler implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public InterstitialAdHandler(AnimeDetailsActivity activity, InterstitialAd ad, History history2, Media media2) {
        this.activity = activity;
        this.ad = ad;
        this.history = history2;
        this.media = media2;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Toast.makeText(this.activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        int unused = AnimeDetailsActivity.NONE;
        this.activity.loadSources(this.history, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
