/*
 * LevelPlay interstitial listener for one episode stream. Once the ad is ready it is shown, and
 * closing it plays the stored stream through the holder's playEpisode. Opened, show-succeeded and
 * click events are ignored, and unlike the AppLovin listeners nothing reloads the interstitial
 * after close.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.welririo.ateia.R;

import app.listeners.AppUtils;

import streams.StreamSource;

public final class IronSourceAdListener implements LevelPlayInterstitialListener
{
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final StreamSource source;
    public final int position;
    public final Context context;

    public IronSourceAdListener(final int position, final Context context, final StreamSource source, final EpisodesAdapter.EpisodeViewHolder callback)
    {
        this.callback = callback;
        this.source = source;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdReady(AdInfo adInfo)
    {
        // The placement ID is read from the adapter's session settings at show time, not at load
        // time.
        IronSource.showInterstitial(callback.adapter.session.getSettings().getIronSourcePlacementId());
    }

    /**
     * Load and show failures keep the stream locked and say the ad is not ready, so playEpisode
     * runs only from onAdClosed.
     */
    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError)
    {
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdOpened(AdInfo adInfo)
    {

    }

    @Override
    public void onAdClosed(AdInfo adInfo)
    {
        // Playback needs only the close event; the AdInfo is not checked for whether the ad was
        // watched to the end.
        callback.playEpisode(source, position, context);
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo)
    {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo)
    {
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdClicked(AdInfo adInfo)
    {

    }

}
