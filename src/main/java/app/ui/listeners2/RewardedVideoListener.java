package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

/**
 * Only a finished rewarded video loads the sources. Closing early, failing to load or failing to
 * show does not, so the user stays on the details screen; a failed show says the ad is not ready.
 */
public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoListener(AnimeDetailsActivity animeDetailsActivity, History history2, Media media2) {
        this.activity = animeDetailsActivity;
        this.history = history2;
        this.media = media2;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {
        Toast.makeText(this.activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        int unused = AnimeDetailsActivity.NONE;
        this.activity.loadSources(this.history, this.media);
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }
}
