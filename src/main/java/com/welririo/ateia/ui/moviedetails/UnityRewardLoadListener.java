/*
 * Acts as both the load and the show listener for a single Unity rewarded ad. A loaded ad is shown
 * with this same object as its show listener, so the result of the show comes back here. A
 * completed show is then handed to RewardEarnedListener with the activity, flag and media given at
 * construction.
 */
package com.welririo.ateia.ui.moviedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.data.local.entity.Media;

import app.moviedetails.listeners.RewardEarnedListener;

/**
 * Unity rewarded ad of the movie details screen: once loaded it is shown, and a completed show
 * plays the movie or opens its downloads. A failed load does nothing.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final boolean playAfterReward;
    public final Media media;

    public UnityRewardLoadListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        this.activity = activity;
        this.playAfterReward = playAfterReward;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this as the show listener is what routes the show's completion to
        // onUnityAdsShowComplete.
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED grants the reward, so a skipped show leads to nothing.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            // Null fills the reward item argument, which a Unity completion does not carry.
            new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
