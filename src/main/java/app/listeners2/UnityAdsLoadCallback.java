/*
 * Handles a Unity Ads load result. A loaded ad is shown at once in the adapter's context.
 * Completing it plays the episode for the "serie" type and starts the download flow for any other
 * type. Load or show failures show a not-ready toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;
    public final LatestEpisodes episodes;
    public final int index;

    public UnityAdsLoadCallback(EpisodesAdapter.EpisodeViewHolder owner, String type, LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // The context must be a BaseActivity or the cast fails, and the placement comes from the
        // settings, not from the placement argument of this callback.
        UnityAds.show((BaseActivity) owner.adapter.context, owner.adapter.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                Toast.makeText(owner.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Runs for any completion state, so a skipped ad leads on as a finished one does.
                if (type.equals("serie")) {
                    owner.playEpisode(episodes, index);
                } else {
                    owner.onDownloadClicked(episodes);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // After a failed load no ad is shown and the episode action does not run.
        Toast.makeText(owner.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
