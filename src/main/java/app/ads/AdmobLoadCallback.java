package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.AppUtils;

/**
 * AdMob load callback for MediaListAdapter2. It shows the ad once loaded and attaches
 * AdmobFullScreenCallback, which plays the media on dismissal.
 * For a movie row (MovieListAdapter) it passes itself to FullScreenAdCallback2, which reads
 * holder and media to start the movie.
 */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback
{
    public final MediaListAdapter2 presenter;
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public AdmobLoadCallback(MediaListAdapter2 presenter, Media media)
    {
        super();
        this.presenter = presenter;
        this.holder = null;
        this.media = media;
    }

    public AdmobLoadCallback(MovieListAdapter.MovieViewHolder movieViewHolder, Media media)
    {
        this.presenter = null;
        this.holder = movieViewHolder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
    {
        if (holder != null) {
            MovieListAdapter movieListAdapterp = this.holder.adapter;
            // The adapter's context must be the player activity, or this cast fails.
            interstitialAd.show((EasyPlexMainPlayer) movieListAdapterp.context);
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback2(this));
            return;
        }
        // The context must be an EasyPlexMainPlayer activity, or the cast throws.
        interstitialAd.show((EasyPlexMainPlayer) presenter.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    /**
     * A failed load starts the movie without the ad. The media of MediaListAdapter2 is unlocked
     * by the ad, so it stays locked and the user is told the ad is not ready.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        if (holder != null) {
            MovieListAdapter.MovieViewHolder.playMedia(holder, media);
            return;
        }
        AppUtils.showToast(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

}
