package app.listeners2;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * Unity's rewarded ad for a featured row: shown once it loads; watching it to the end plays or
 * opens the media by type, as AdMob's reward does (RewardEarnedListener2). A load or show failure
 * leaves the media locked.
 */
public final class UnityRewardListener implements IUnityAdsLoadListener {
    public final Media media;
    public final String type;
    public final CastDialogController.CastDialogCallback holder;

    public UnityRewardListener(Media media, String type, CastDialogController.CastDialogCallback holder) {
        this.media = media;
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) holder.controller.context, placementId,
                new RewardAction(() -> new RewardEarnedListener2(media, type, holder).onUserEarnedReward(null)));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
