/*
 * Plays an episode after a Unity Ads interstitial. Once the placement loads, the ad is shown on
 * the EasyPlexMainPlayer activity with an inline show listener. Completing the show calls
 * owner.playEpisode with the stored source, position and context.
 */
package app.ads;

import android.content.Context;

import streams.StreamSource;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.R;

import app.listeners.AppUtils;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamSource media;
    public final int position;

    /**
     * context must be the EasyPlexMainPlayer activity, because the show call casts it.
     */
    public UnityAdLoadListener(int position, Context context, StreamSource media, EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement id read from the adapter's settings, not the placementId argument
        // that just loaded.
        UnityAds.show((EasyPlexMainPlayer) context,
                owner.adapter.session.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override public void onUnityAdsShowStart(String placement) {}
                    @Override public void onUnityAdsShowClick(String placement) {}

                    // Runs for any completion state, so a skipped ad plays the episode just as a
                    // finished one does.
                    @Override
                    public void onUnityAdsShowComplete(String ignoredPlacementId,
                                                       UnityAds.UnityAdsShowCompletionState finishState) {
                        int unset = EpisodesAdapter.EpisodeViewHolder.UNSET;
                        owner.playEpisode(media, position, context);
                    }

                    // A show failure gives the same not-ready toast as a load failure.
                    @Override
                    public void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    }
                });
    }

    /**
     * On a load or show failure owner.playEpisode never runs for this request; the user is told
     * the ad is not ready.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placement, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }
}
