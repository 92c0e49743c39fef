/*
 * Runs after a rewarded ad grants its reward. With premium true it opens the stored stream at
 * index through the handler. Otherwise it starts streaming through the presenter without the
 * index.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import streams.StreamSource;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final AnimeDetailsPresenter.PresenterAdCallback handler;
    public final boolean premium;
    public final StreamSource media;
    public final int index;

    public RewardEarnedListener(AnimeDetailsPresenter.PresenterAdCallback outerRef, boolean premiumFlag,
                                 StreamSource mediaRef, int idx) {
        this.handler = outerRef;
        this.premium = premiumFlag;
        this.media = mediaRef;
        this.index = idx;
    }

    /**
     * The RewardItem's type and amount are ignored, so any reward triggers playback.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (premium) {
            handler.openStream(media, index);
        } else {
            AnimeDetailsPresenter.startStreaming(handler.presenter, media);
        }
    }
}
