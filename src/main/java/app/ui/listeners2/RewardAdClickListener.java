/*
 * Shows the rewarded ad of the network named in the session settings, using ad objects held by the
 * presenter where it has them. Each branch gives its ad listener the presenter, the flag, the
 * stream source and the index. The dialog is dismissed afterwards whatever the branch.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import streams.StreamSource;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardAdClickListener implements View.OnClickListener {

  /**
   * Its this$0 supplies the context, session settings and stored ad objects.
   */
  public final AnimeDetailsPresenter.PresenterAdCallback owner;
  public final StreamSource episodeSource;
  public final int index;
  public final boolean flag;
  public final Dialog dialog;

  public RewardAdClickListener(AnimeDetailsPresenter.PresenterAdCallback owner, StreamSource episodeSource, int index, boolean flag, Dialog dialog) {
    this.owner = owner;
    this.episodeSource = episodeSource;
    this.index = index;
    this.flag = flag;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Matched against string resources in order; a value matching none of them shows no ad.
    String rewardedAdSelected = owner.this$0.appSession.getSettings().getRewardedAdNetwork();
    if (owner.this$0.context.getString(R.string.wortise).equals(rewardedAdSelected)) {
      // The Wortise ad is not created here, so the presenter must already hold one; the listener
      // is set after showAd.
      owner.this$0.wortiseRewardedAd.showAd();
      owner.this$0.wortiseRewardedAd.setListener(new RewardedAdDismissListener(owner, flag,episodeSource,index));
    } else if (owner.this$0.context.getString(R.string.applovin).equals(rewardedAdSelected)) {
      // A new AppLovin instance is fetched and loaded, and is shown only if isReady is true at
      // this point.
      owner.this$0.maxRewardedAd = MaxRewardedAd.getInstance(owner.this$0.appSession.getSettings().getApplovinRewardedUnitId(), (AnimeDetailsActivity) owner.this$0.context);
      owner.this$0.maxRewardedAd.loadAd();
      if (owner.this$0.maxRewardedAd.isReady()) owner.this$0.maxRewardedAd.showAd();
      owner.this$0.maxRewardedAd.setListener(new MaxRewardListener(owner, flag,episodeSource,index));
    } else if (owner.this$0.context.getString(R.string.vungle).equals(rewardedAdSelected)) {
      // Vungle is played without a load call here, and IronSource below is shown without one.
      Vungle.playAd(owner.this$0.appSession.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleAdLoadListener(owner, flag,episodeSource,index));
    } else if (owner.this$0.context.getString(R.string.ironsource).equals(rewardedAdSelected)) {
      IronSource.showRewardedVideo(owner.this$0.appSession.getSettings().getIronsourceRewardedPlacementName());
      IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(owner, flag,episodeSource,index));
    } else if (owner.this$0.context.getString(R.string.unityads).equals(rewardedAdSelected)) {
      // Unity Ads is only loaded here; its load listener receives the flag, source and index.
      UnityAds.load(owner.this$0.appSession.getSettings().getUnityRewardedPlacementId(), new RewardedAdLoadListener(owner, flag,episodeSource,index));
    } else if (owner.this$0.context.getString(R.string.admob).equals(rewardedAdSelected)) {
      // A null AdMob ad shows a short toast instead.
      if (owner.this$0.adMobAd == null) Toast.makeText(owner.this$0.context,"Não foi possível carrega o anúncio!",Toast.LENGTH_SHORT).show();
      else {
        owner.this$0.adMobAd.setFullScreenContentCallback(new FullScreenAdCallback(owner));
        owner.this$0.adMobAd.show((AnimeDetailsActivity) owner.this$0.context,new RewardEarnedListener(owner, flag,episodeSource,index));
      }
    } else if (owner.this$0.context.getString(R.string.appodeal).equals(rewardedAdSelected)) {
      Appodeal.show((AnimeDetailsActivity) owner.this$0.context,Appodeal.REWARDED_VIDEO);
      Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, flag,episodeSource,index));
    } else if (owner.this$0.context.getString(R.string.facebook).equals(rewardedAdSelected)) {
      // A Facebook interstitial is used in place of a rewarded ad; its listener also receives the
      // ad itself.
      com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(owner.this$0.context, owner.this$0.appSession.getSettings().getFacebookInterstitialUnitId());
      InterstitialShowListener interstitialAdListener = new InterstitialShowListener(owner, interstitialAd, flag, episodeSource, index);
      interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    // Runs after every branch, including an unmatched network or a null AdMob ad.
    dialog.dismiss();
  }
}
