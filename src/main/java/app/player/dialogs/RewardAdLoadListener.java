package app.player.dialogs;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;

/**
 * Shows the ad once it has loaded and opens the history entry only when the show completes. A
 * failed load or a failed show leaves the entry unopened and says the ad is not ready.
 */
public final class RewardAdLoadListener implements IUnityAdsLoadListener {
    public final History history;
    public final PlayerFragmentHelper owner;

    public RewardAdLoadListener(PlayerFragmentHelper owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        Toast.makeText(this.owner.this$0.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        PlayerFragment fragment = this.owner.this$0;
        // The fragment context must be a BaseActivity. The placement id comes from the session
        // settings.
        UnityAds.show((BaseActivity) fragment.context, fragment.session.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String str) {
            }

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                Toast.makeText(fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Only a completed ad opens the entry; a skipped one opens nothing.
                if (unityAdsShowCompletionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    return;
                }
                RewardAdLoadListener listener = RewardAdLoadListener.this;
                PlayerFragmentHelper helper = listener.owner;
                History entry = listener.history;
                int i = PlayerFragmentHelper.state;
                helper.openHistory(entry);
            }
        });
    }
}
