package app.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welririo.ateia.data.local.entity.Media;

/**
 * The Facebook interstitial that stands for the rewarded ad of a featured row: shown as soon as it
 * loads; once it is dismissed the media plays or opens by type (RewardEarnedListener2). A load
 * error leaves the media locked.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final CastDialogController.CastDialogCallback holder;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final Media media;

    public FacebookRewardListener(CastDialogController.CastDialogCallback holder, InterstitialAd interstitialAd,
                                  String type, Media media) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        new RewardEarnedListener2(media, type, holder).onUserEarnedReward(null);
    }
}
