/*
 * AdMob reward callback for the details screen. Once the user earns the reward, it calls
 * activity.loadSources with the history and media captured at construction, and it ignores the
 * RewardItem's type and amount.
 */
package app.ui.listeners2;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardEarnedListener2(
            AnimeDetailsActivity activity,
            History history,
            Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.loadSources(history, media);
    }
}
