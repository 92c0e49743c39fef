package app.listeners2;

import com.facebook.ads.InterstitialAd;
import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * The Facebook interstitial that stands for the rewarded ad of a featured row: shown as soon as it
 * loads; once it is dismissed the media plays or opens by type (RewardEarnedListener2). A load
 * error leaves the media locked.
 */
public final class FacebookRewardListener extends RewardAction {

    public FacebookRewardListener(CastDialogController.CastDialogCallback holder, InterstitialAd interstitialAd,
                                  String type, Media media) {
        super(interstitialAd, () -> new RewardEarnedListener2(media, type, holder).onUserEarnedReward(null));
    }
}
