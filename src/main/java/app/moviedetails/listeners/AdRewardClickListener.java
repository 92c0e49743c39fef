/*
 * Starts a rewarded ad from the network named in the app settings when a button in the reward
 * dialog is clicked, and hands the outcome to a network-specific listener built from the same
 * activity, playAfterReward flag and media. The setting is compared in turn against network names
 * held in string resources; the first match picks the branch, and a value that matches none starts
 * no ad. Whatever the branch, the dialog is dismissed at the end of the click.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.moviedetails.UnityRewardLoadListener;
import com.welririo.ateia.ui.moviedetails.VungleLoadListener;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

public final class AdRewardClickListener implements View.OnClickListener {

    public final Media media;
    public final Dialog dialog;
    /**
     * Passed to each reward listener; on the AdMob path RewardEarnedListener plays the media when
     * true and opens the downloads dialog when false.
     */
    public final boolean playAfterReward;
    public final MovieDetailsActivity activity;

    public AdRewardClickListener(MovieDetailsActivity activity, Media media, boolean playAfterReward, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.playAfterReward = playAfterReward;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String adNetwork = activity.appSettings.getSettings().getRewardedNetwork();
        if (activity.getString(R.string.applovin).equals(adNetwork)) {
            // If the ad is not ready nothing is shown, but the listener below is still replaced.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new AppLovinRewardListener(activity, playAfterReward, media));
        } else if (activity.getString(R.string.vungle).equals(adNetwork)) {
            // This branch and the Unity Ads one only start a load with a placement id from
            // settings; this method shows nothing for them itself.
            Vungle.loadAd(activity.appSettings.getSettings().getVungleRewardPlacementId(), new VungleLoadListener(activity, playAfterReward, media));
        } else if (activity.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, playAfterReward, media));
        } else if (activity.getString(R.string.unityads).equals(adNetwork)) {
            UnityAds.load(activity.appSettings.getSettings().getUnityRewardPlacementId(), new UnityRewardLoadListener(activity, playAfterReward, media));
        } else if (activity.getString(R.string.admob).equals(adNetwork)) {

            // With no AdMob ad held by the activity, the user gets a toast and no reward listener
            // is set.
            if (activity.rewardedAd == null) {
                AppUtils.showToast(activity.getApplicationContext(), "Não foi possível carrega o anúncio!");
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(activity));
                // The full-screen callback is set before show so it is attached when the ad
                // appears.
                activity.rewardedAd.show(activity, new RewardEarnedListener(activity, playAfterReward, media));
            }

        } else if (activity.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, playAfterReward, media));
        } else if (activity.getString(R.string.facebook).equals(adNetwork)) {
            // A new interstitial is created on every click with the reward id from settings, and
            // loaded with a listener that carries the same flag and media.
            InterstitialAd fb = new InterstitialAd(activity, activity.appSettings.getSettings().getFacebookRewardId());
            fb.loadAd(fb.buildLoadAdConfig().withAdListener(new WebCastEpisodeClickListener(activity, fb, playAfterReward, media)).build());
        } else if (activity.getString(R.string.wortise).equals(adNetwork)) {
            activity.wortiseRewardedAd.showAd();
            activity.wortiseRewardedAd.setListener(new WortiseRewardListener(activity, playAfterReward, media));
        }
        // Runs for every branch, including when no network matched or no ad was available.
        dialog.dismiss();
    }
}
