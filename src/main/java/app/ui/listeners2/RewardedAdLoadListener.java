/*
 * Shows a Unity Ads ad once it has loaded and opens the stream only if the ad is watched to the
 * end. The load callback calls UnityAds.show with the placement id from settings and an anonymous
 * show listener. That listener's completion callback chooses between loading one stream and
 * loading the whole source. A failed load and a failed show both end in the same not-ready toast.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import streams.StreamSource;

public final class RewardedAdLoadListener implements IUnityAdsLoadListener {
    public final AnimeDetailsPresenter.PresenterAdCallback owner;
    public final boolean rewarded;
    public final StreamSource item;
    /**
     * Read only on the completion path when rewarded is true.
     */
    public final int position;

    public RewardedAdLoadListener(AnimeDetailsPresenter.PresenterAdCallback owner, boolean rewarded, StreamSource item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The activity is cast to AnimeDetailsActivity, so it must be of that type. The placement
        // id is read from settings, not taken from the placementId argument of this callback.
        UnityAds.show((AnimeDetailsActivity) this.owner.presenter.activity, this.owner.presenter.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // Uses the presenter's context and the same message as a failed load, so the user
                // sees no difference between the two failures.
                Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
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
                // source is loaded. A skipped ad or a failed show opens no stream.
                if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    return;
                }
                if (rewarded) {
                    owner.loadStreamAt(item, position);
                } else {
                    AnimeDetailsPresenter.loadSource(owner.presenter, item);
                }
            }
        });
    }

    /**
     * A failed load only says the ad is not ready, so the stream is never reached.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
