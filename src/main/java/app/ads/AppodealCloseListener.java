/*
 * Appodeal interstitial callback for a movie row. As soon as an interstitial loads, it is shown on
 * the player activity. Closing it hands the captured movie to MovieViewHolder.playMedia. No other
 * Appodeal event has any effect.
 */
package app.ads;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealCloseListener implements InterstitialCallbacks {

    public final MovieListAdapter.MovieViewHolder holder;

    public final Media media;
    public AppodealCloseListener(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The row's adapter context must be an EasyPlexMainPlayer, or this cast throws before the
        // ad can be shown.
        Appodeal.show((EasyPlexMainPlayer) holder.outer().context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClosed() {
        MovieListAdapter.MovieViewHolder.playMedia(holder, media);
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }

}
