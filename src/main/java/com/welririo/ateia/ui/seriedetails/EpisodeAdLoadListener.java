package com.welririo.ateia.ui.seriedetails;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows a Unity ad as soon as one loads, then plays the episode. Playback starts only from a
 * completed show; failed loads and failed shows only say the ad is not ready.
 */
public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {
  public final EpisodeDetailsActivity activity;
  public final LatestEpisodes episode;

  public EpisodeAdLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
    this.activity = activity;
    this.episode = episode;
  }

  @Override
  public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onUnityAdsAdLoaded(String s) {
    // The placement id is read from the current settings, not taken from the loaded placement
    // passed in.
    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityAdPlacementId(),
      new IUnityAdsShowListener() {
        @Override
        public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
          Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onUnityAdsShowStart(String s) {

        }

        @Override
        public final void onUnityAdsShowClick(String s) {

        }

        // Only a completed ad plays the episode; a skipped one plays nothing.
        @Override
        public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
          // Opens the episode once the ad has been watched
          if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.playEpisode(episode);
          }
        }
      });
  }
}
