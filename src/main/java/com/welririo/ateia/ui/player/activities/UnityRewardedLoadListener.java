package com.welririo.ateia.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import api.models.MediaCatalog;
import app.player2.PlayerViewModel2;
import sources.SourceInfo;

/**
 * Unity rewarded ad asked for before the player plays a picked source: once it loads it is shown,
 * and when the show completes, the source at index plays (an episode when the playing title is a
 * series, a channel otherwise). A load or show that fails plays nothing.
 */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final SourceInfo source;
    public final int index;

    public UnityRewardedLoadListener(EasyPlexMainPlayer player, SourceInfo source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    playAfterAd(player, source, index);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    /** A source label of "1" (a series) plays the episode, any other the channel's stream. */
    static void playAfterAd(EasyPlexMainPlayer player, SourceInfo source, int index) {
        if ("1".equals(((PlayerViewModel2) player.getController()).getSourceLabel())) {
            player.playEpisode((MediaCatalog) source, index);
        } else {
            player.playWithoutAd((MediaCatalog) source, index);
        }
    }
}
