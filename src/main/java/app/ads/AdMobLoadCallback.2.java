package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob load callback for a movie row. It passes itself to FullScreenAdCallback2, which reads
 * holder and media to start the movie.
 */
public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public AdMobLoadCallback(MovieListAdapter.MovieViewHolder movieViewHolder, Media media) {
        this.holder = movieViewHolder;
        this.media = media;
    }

    /**
     * Nothing happens on load failure, so the movie does not start when no ad loads.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        MovieListAdapter movieListAdapterp = this.holder.adapter;
        // The adapter's context must be the player activity, or this cast fails.
        interstitialAd.show((EasyPlexMainPlayer) movieListAdapterp.context);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback2(this));
    }
}
