/*
 * Turns five ad networks' listener interfaces into one Runnable, so the same object can be handed
 * to whichever network the caller uses. The reward callbacks run the action directly. The Facebook
 * path needs two steps in order: onAdLoaded shows the stored interstitial, and
 * onInterstitialDismissed then runs the action. The class holds only its two final fields, so the
 * action runs once for each reward callback that arrives.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * A rewarded ad's listener for any of the ad networks: runs one action once the user earned the
 * reward (AppLovin's reward, IronSource's reward, a finished Appodeal video, a completed Unity ad, a
 * dismissed Facebook interstitial, which is shown as soon as it loads). Every other callback does
 * nothing, so a failed load leaves the content locked.
 */
public class RewardAction implements MaxRewardedAdListener, LevelPlayRewardedVideoListener,
        RewardedVideoCallbacks, IUnityAdsShowListener, InterstitialAdListener {
    /**
     * Null when built with the one-argument constructor. Only the Facebook onAdLoaded reads it, so
     * the Facebook path needs the two-argument constructor.
     */
    private final InterstitialAd interstitialAd;
    /**
     * Runs on the thread that delivers the reward callback. The class does not guard against a
     * second run if a network reports a reward more than once.
     */
    private final Runnable action;

    public RewardAction(Runnable action) {
        this(null, action);
    }

    /** For Facebook: the interstitial to show once it is loaded. */
    public RewardAction(InterstitialAd interstitialAd, Runnable action) {
        this.interstitialAd = interstitialAd;
        this.action = action;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        action.run();
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        action.run();
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        action.run();
    }

    /**
     * Unity reports either COMPLETED or SKIPPED here, and only a completed view unlocks the
     * content.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            action.run();
        }
    }

    /**
     * Runs on any dismissal, since Facebook's interstitial callbacks carry no completion state.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        action.run();
    }

    /**
     * Showing at load time means the dismissal, and with it the action, follows without another
     * call from the caller.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    /**
     * The MAX load is ignored, so whoever loads the MAX ad must also show it for onUserRewarded to
     * fire.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
