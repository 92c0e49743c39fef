/*
 * Resumes an episode after a Google Mobile Ads interstitial closes. GoogleInterstitialLoader
 * registers this callback on the ad it loaded. On dismissal, the callback reads the episode
 * holder, stream source, index and context kept by that loader and passes them to playEpisode.
 * Showing the ad only writes a log line.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import streams.StreamSource;
import timber.log.Timber;

public final class AdLoadFullScreenCallback extends FullScreenContentCallback {

    public final GoogleInterstitialLoader loader;

    public AdLoadFullScreenCallback(GoogleInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        Timber.i("The ad was shown.", args);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        final GoogleInterstitialLoader l = loader;
        Object[] args = new Object[0];
        Timber.i("The ad was dismissed.", args);

        EpisodesAdapter.EpisodeViewHolder callback = l.owner;
        StreamSource source = l.media;
        int index = l.index;
        Context ctx = l.context;

        callback.playEpisode(source, index, ctx);
    }
}
