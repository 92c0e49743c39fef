package com.welririo.ateia.ui.streaming;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.data.local.entity.Media;

/**
 * Unity's rewarded ad on the channel's unlock dialog: a completed (not skipped) ad starts the channel.
 */
public final class StreamingetailsActivity$14 implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$14(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.startStreaming(media);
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
