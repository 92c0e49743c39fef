package app.ui.listeners2;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import streams.StreamSource;

/**
 * Shows an ad once loading finishes. The stream continues only after the show completes.
 */
public final class RewardedAdLoadListener implements IUnityAdsLoadListener {
    public final AnimeDetailsPresenter.PresenterAdCallback owner;
    public final boolean rewarded;
    public final StreamSource item;
    public final int position;

    public RewardedAdLoadListener(AnimeDetailsPresenter.PresenterAdCallback owner, boolean rewarded, StreamSource item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown comes from settings, not from the placementId passed to this
        // callback.
        UnityAds.show((AnimeDetailsActivity) this.owner.presenter.activity, this.owner.presenter.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // When rewarded is set, only the stream at position is loaded. Otherwise the whole
                // source is loaded. A failed show does nothing, so no stream opens.
                if (rewarded) {
                    owner.loadStreamAt(item, position);
                } else {
                    AnimeDetailsPresenter.loadSource(owner.presenter, item);
                }
            }
        });
    }

    /**
     * A failed load does nothing, so the stream is never reached.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
