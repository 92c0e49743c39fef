/*
 * Drives a Facebook interstitial placed in front of an episode. The ad is shown as soon as it
 * finishes loading, and the activity's startEpisode runs with the stored episodes only when the
 * user dismisses the ad. Clicks, impressions and the display event are ignored.
 */
package app.ui.listeners3;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episodes;
    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd interstitialAd, LatestEpisodes episodes) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.episodes = episodes;
    }

    /**
     * On a load or display error the episode stays locked and the user is told the ad is not ready.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() is called only from here, after the load callback, so a failed load never reaches
        // it.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startEpisode(episodes);
    }
}
