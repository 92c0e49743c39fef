package app.ui.listeners3;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Facebook interstitial listener for the series screen: shows the ad once loaded and
 *  fetches the episodes when it is dismissed. */
public final class SerieInterstitialListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public SerieInterstitialListener(SerieDetailsActivity activity, InterstitialAd ad,
                                     History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    /**
     * Episodes load only on dismiss. onError only says the ad is not ready, so an ad that fails to
     * load never triggers fetchEpisodes and the screen stays as it was.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.fetchEpisodes(history, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the stored instance, not the callback parameter, as soon as it loads.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
