/*
 * Links an Appodeal interstitial to one tap on an episode. When the ad reports that it has loaded,
 * it is shown at once on the player activity. When the ad closes, the stored episode, position and
 * context go to the row's playEpisode. Every other event does nothing, so the episode starts only
 * after the ad is closed.
 */
package app.ads;

import android.content.Context;

import streams.StreamSource;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamSource episode;
    public final int position;

    public AppodealInterstitialCallback(int i, Context context, StreamSource streamSource, EpisodesAdapter.EpisodeViewHolder optionsCallbacks) {
        this.owner = optionsCallbacks;
        this.context = context;
        this.episode = streamSource;
        this.position = i;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClicked() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClosed() {
        this.owner.playEpisode(this.episode, this.position, this.context);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialExpired() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The context is cast to EasyPlexMainPlayer, so this callback must be built with that
        // activity. The ad is shown whether or not isPrecache is set.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShowFailed() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShown() {
        // No op
    }
}
