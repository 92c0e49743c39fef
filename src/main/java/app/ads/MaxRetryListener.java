/*
 * AppLovin interstitial callback for an episode row. Once the ad closes, or fails to display, it
 * plays the captured stream at the captured position with the captured context. It then loads the
 * next interstitial on the adapter's shared instance.
 */
package app.ads;

import streams.StreamSource;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxRetryListener implements MaxAdListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public final StreamSource item;

    public final int position;

    public final Context context;

    public MaxRetryListener(int position, Context context, StreamSource item, EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is routed through onAdHidden, so the episode still plays and the next
        // ad is still loaded.
        onAdHidden(ad);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        owner.playEpisode(item, position, context);
        owner.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
