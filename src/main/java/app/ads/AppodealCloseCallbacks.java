/*
 * Appodeal interstitial callbacks that unlock one episode stream. A loaded interstitial is shown,
 * and closing it calls the holder's playEpisode with the stored stream, position and context.
 * Every other event is ignored, so a failed load or show never plays the episode.
 */
package app.ads;

import android.content.Context;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import streams.StreamSource;

public final class AppodealCloseCallbacks implements InterstitialCallbacks
{
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final StreamSource stream;
    public final int position;

    public AppodealCloseCallbacks(final int position, final Context context, final StreamSource stream, final EpisodesAdapter.EpisodeViewHolder callback)
    {
        this.callback = callback;
        this.context = context;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean b)
    {
        // The stored context is cast to EasyPlexMainPlayer to host the ad, so it must be that
        // activity.
        Appodeal.show((EasyPlexMainPlayer) context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad()
    {

    }

    @Override
    public void onInterstitialShown()
    {

    }

    @Override
    public void onInterstitialShowFailed()
    {

    }

    @Override
    public void onInterstitialClicked()
    {

    }

    @Override
    public void onInterstitialClosed()
    {
        callback.playEpisode(stream, position, context);
    }

    @Override
    public void onInterstitialExpired()
    {

    }

}
