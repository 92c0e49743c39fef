/*
 * Chains a Unity ad load into its show. When the placement loads, the ad for the placement id from
 * settings is shown on the handler's context. On completion it either returns the stored index to
 * the owner or starts the stored source. Show failures and load failures do nothing, so in those
 * cases the stream does not continue.
 */
package app.ui.listeners3;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import streams.StreamSource;

/** Unity load listener: once the ad is loaded it is shown, and on completion the chosen
 *  stream is continued at the given index or started directly. */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final MediaStreamHandler.Owner owner;
    public final boolean hasReward;
    public final StreamSource source;
    public final int index;

    public UnityRewardedLoadListener(MediaStreamHandler.Owner owner, boolean hasReward,
                                     StreamSource source, int index) {
        this.owner = owner;
        this.hasReward = hasReward;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        MediaStreamHandler handler = owner.getHandler();
        // The handler's context is cast to SerieDetailsActivity, so this throws ClassCastException
        // when the handler lives on another kind of screen; the placement id is read from settings
        // again instead of using the loaded placementId.
        UnityAds.show((SerieDetailsActivity) handler.context, handler.session.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }

            @Override
            public void onUnityAdsShowStart(String placementId) { }

            @Override
            public void onUnityAdsShowClick(String placementId) { }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a completion of any state continues the
                // stream the same way.
                if (hasReward) owner.onStreamReady(source, index);
                else MediaStreamHandler.startStream(owner.getHandler(), source);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
}
