/*
 * Handles a dialog button tap by showing a rewarded ad from whichever network the settings name.
 * For each network it registers a network-specific listener built from the activity and the media.
 * Names are compared case-sensitively with fixed strings, except AppLovin, whose name comes from a
 * string resource. An unrecognised name shows no ad, yet the dialog is still dismissed.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final Media media;
    public final Dialog dialog;
    public final StreamingetailsActivity activity;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamingetailsActivity activity = this.activity;
        Media media = this.media;
        // The network is read from settings on every click, so a changed setting takes effect on
        // the next tap.
        String adNetwork = activity.settingsManager.getSettings().getRewardedNetwork();
        if (activity.getString(R.string.applovin).equals(adNetwork)) {
            // When the AppLovin ad isn't ready nothing is shown, but the listener is still
            // replaced; it is also set only after showAd is called.
            if (activity.maxRewardedAd.isReady())
                activity.maxRewardedAd.showAd();
            activity.maxRewardedAd.setListener(new StreamingetailsActivity$7(activity, media));

        } else if ("Vungle".equals(adNetwork)) {
            String placementId = activity.settingsManager.getSettings().getVunglePlacementId();
            // Vungle gets a load request and then an immediate play request, with the placement id
            // read from settings separately for each call.
            Vungle.loadAd(placementId, new StreamingetailsActivity$9());
            Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new StreamingetailsActivity$10(activity, media));

        } else if ("Ironsource".equals(adNetwork)) {
            // IronSource is asked to show the video before its LevelPlay listener is replaced.
            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourcePlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new StreamingetailsActivity$8(activity, media));

        } else if ("UnityAds".equals(adNetwork)) {
            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new StreamingetailsActivity$14(activity, media));

        } else if ("Admob".equals(adNetwork)) {
            RewardedAd rewardedAd = activity.rewardedAd;
            // A null rewardedAd means nothing is loaded, so the user only sees a toast and no
            // reward callback is attached.
            if (rewardedAd == null) {
                Toast.makeText(activity, "Não foi possível carrega o anúncio!", Toast.LENGTH_SHORT).show();
            } else {
                rewardedAd.setFullScreenContentCallback(new StreamingetailsActivity$12(activity));
                // RewardCallback receives the activity as owner and the media as extra, so its
                // onUserEarnedReward path calls startStreaming(media).
                activity.rewardedAd.show(activity, new RewardCallback(activity, media));
            }
        } else if ("Facebook".equals(adNetwork)) {
            // A new Facebook interstitial is created on every click and only loaded here; the
            // listener receives both the ad and the media.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            StreamingetailsActivity$11 adListener = new StreamingetailsActivity$11(activity, interstitialAd, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        } else if ("Appodeal".equals(adNetwork)) {
            int adType = 128;
            Appodeal.show(activity, adType);
            Appodeal.setRewardedVideoCallbacks(new StreamingetailsActivity$13(activity, media));
        }

        // This runs after every branch, including the AppLovin not-ready case and an unknown
        // network name.
        this.dialog.dismiss();
    }

}
