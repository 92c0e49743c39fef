/*
 * Holds a movie row holder and its media. After a load, it shows the ad from the adapter's
 * context, cast to EasyPlexMainPlayer, using the Unity placement id in the adapter's config. An
 * anonymous show listener reaches back to the same holder and media.
 */
package app.ads;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener for a movie row. It shows the ad once loaded and plays the movie when the
 * show completes, or at once when the ad fails to load or show.
 */
public final class UnityAdsLoadListener3 implements IUnityAdsLoadListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public UnityAdsLoadListener3(MovieListAdapter.MovieViewHolder movieViewHolder, Media media) {
        this.holder = movieViewHolder;
        this.media = media;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        // The load failure, show failure and show completion paths all call the same playMedia, so
        // the movie starts whichever of these ends the ad.
        MovieListAdapter.MovieViewHolder.playMedia(holder, media);
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieListAdapter.MovieViewHolder movieHolder = this.holder;
        MovieListAdapter movieListAdapterp = movieHolder.adapter;
        // The placement id is read from config again here rather than taken from the loaded id
        // passed in as str.
        UnityAds.show((EasyPlexMainPlayer) movieListAdapterp.context, movieListAdapterp.appConfig.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                MovieListAdapter.MovieViewHolder.playMedia(holder, media);
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Playback starts regardless of the completion state, so an ad that ends as
                // skipped still leads to the movie.
                UnityAdsLoadListener3 unityAdsLoadListenerp = UnityAdsLoadListener3.this;
                MovieListAdapter.MovieViewHolder movieViewHolder = unityAdsLoadListenerp.holder;
                Media media = unityAdsLoadListenerp.media;
                MovieListAdapter.MovieViewHolder.playMedia(movieViewHolder, media);
            }
        });
    }
}
