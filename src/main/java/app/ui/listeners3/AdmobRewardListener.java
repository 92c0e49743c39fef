/*
 * Once the user earns an AdMob reward, hands the history entry and media given at construction to
 * the details activity so it fetches the episodes. The reward item itself is never read, so the
 * kind or amount of reward makes no difference.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdmobRewardListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int index = SerieDetailsActivity.DEFAULT_INDEX;
        activity.fetchEpisodes(history, media);
    }
}
