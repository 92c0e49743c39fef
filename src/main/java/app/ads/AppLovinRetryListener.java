/*
 * Listens to the AppLovin MAX interstitial shared by an EpisodesAdapter to unlock one episode
 * stream. It keeps the stream, its position and a Context so that onAdHidden can pass them to the
 * holder's playEpisode and then reload the shared interstitial. Loaded, displayed and clicked
 * events are ignored.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.welririo.ateia.R;

import app.listeners.AppUtils;

import streams.StreamSource;

public final class AppLovinRetryListener implements MaxAdListener
{
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final StreamSource source;
    public final int position;
    public final Context context;

    public AppLovinRetryListener(final int position, final Context context, final StreamSource source, final EpisodesAdapter.EpisodeViewHolder callback)
    {
        this.callback = callback;
        this.source = source;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad)
    {

    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {

    }

    @Override
    public void onAdClicked(MaxAd ad)
    {

    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        // position and context go back to playEpisode unchanged, and the context is the one given
        // at construction, not the adapter's.
        callback.playEpisode(source, position, context);
        // Reloading after playback readies maxInterstitialAd for the next episode unlock in the
        // same adapter.
        callback.adapter.maxInterstitialAd.loadAd();
    }

    /**
     * A load failure does nothing. A display failure keeps the stream locked and says the ad is
     * not ready. Without onAdHidden the stream is not played.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }

}
