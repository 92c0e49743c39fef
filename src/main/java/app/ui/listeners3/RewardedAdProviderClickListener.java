/*
 * A click handler in the episode details screen that shows an ad from the network named in
 * settings and hands the activity and episode to that network's callback. The provider string is
 * matched exactly against six names; any other value requests no ad. The dialog is dismissed
 * whichever branch runs.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeAdLoadListener;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdProviderClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public RewardedAdProviderClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The comparisons are case-sensitive and null-safe, so a null or unknown name falls
        // through all the branches.
        String provider = activity.settingsManager.getSettings().getRewardedAdNetwork();
        if ("Vungle".equals(provider)) {
            // The placement is read from settings for the load call and again for the play call.
            // Load gets an empty listener, and play gets the listener that carries the episode.
            Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacement(), new VungleEmptyListener());
            Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new InterstitialListener(activity, episode));
        } else if ("Ironsource".equals(provider)) {
            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacement());
            // This sets a single global rewarded listener on IronSource, replacing whichever
            // listener was registered before, such as one from another screen.
            IronSource.setLevelPlayRewardedVideoListener(new EpisodeRewardedAdListener(activity, episode));
        } else if ("UnityAds".equals(provider)) {
            // On this path the ad is only loaded here, with a load listener that holds the
            // activity and episode.
            UnityAds.load(activity.settingsManager.getSettings().getUnityRewardPlacement(), new EpisodeAdLoadListener(activity, episode));
        } else if ("Admob".equals(provider)) {
            // Uses an ad already stored in activity.rewardedAd; when it is null, a short toast is
            // shown and no ad is requested.
            if (activity.rewardedAd != null) {
                // The content callback is attached before show() so that full-screen events reach
                // it.
                activity.rewardedAd.setFullScreenContentCallback(new InterstitialContentCallback(activity));
                activity.rewardedAd.show(activity, new com.google.android.exoplayer2.analytics.w_2(activity, episode));
            } else {
                Toast.makeText(activity, "N\u00e3o foi poss\u00edvel carrega o an\u00fancio!", Toast.LENGTH_SHORT).show();
            }
        } else if ("Facebook".equals(provider)) {
            // A new interstitial is built on every click from the placement id in settings, and
            // its listener receives the ad object together with the episode.
            final InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            EpisodeInterstitialListener listener = new EpisodeInterstitialListener(activity, interstitialAd, episode);
            InterstitialAd.InterstitialLoadAdConfig config = interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
            interstitialAd.loadAd(config);
        } else if ("Appodeal".equals(provider)) {
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, episode));
        }
        // Runs on every path, including an unmatched provider and a missing Admob ad.
        dialog.dismiss();
    }
}
