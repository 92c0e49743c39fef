/*
 * Rewarded-ad gate for an episode in LatestEpisodesAdapter. When Unity Ads reports that an ad has
 * loaded, it shows the ad from the adapter's context. When the show ends, it asks the view holder
 * to fetch the episode's details at the stored position. A failure to load or to show only
 * displays a rewards-not-ready toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
   public final LatestEpisodesAdapter.EpisodeViewHolder holder;
   public final LatestEpisodes episode;
   public final int position;

   public UnityAdLoadListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
      this.holder = holder;
      this.episode = episode;
      this.position = position;
   }

   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
      LatestEpisodesAdapter adapter = this.holder.adapter;
      // The adapter's context is cast to BaseActivity, so any other context throws
      // ClassCastException. The placement shown is read from settings and not taken from the
      // placementId that just loaded.
      UnityAds.show((BaseActivity) adapter.context, adapter.appSettings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
         @Override
         public final void onUnityAdsShowClick(String placementId) {
         }

         @Override
         public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            UnityAdLoadListener listener = UnityAdLoadListener.this;
            LatestEpisodesAdapter.EpisodeViewHolder holder = listener.holder;
            LatestEpisodes episode = listener.episode;
            int position = listener.position;
            int defaultType = LatestEpisodesAdapter.EpisodeViewHolder.defaultType;
            holder.fetchEpisodeDetails(episode, position);
         }

         @Override
         public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            // A failed show leaves the episode untouched, and the user only sees the toast.
            Toast.makeText(holder.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
         }

         @Override
         public final void onUnityAdsShowStart(String placementId) {
         }
      });
   }

   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      // A failed load never reaches UnityAds.show, so no details are fetched.
      Toast.makeText(this.holder.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
   }
}
