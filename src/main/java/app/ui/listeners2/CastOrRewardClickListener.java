/*
 * Handles clicks for two unrelated flows, chosen by mode at construction, so each field's type
 * depends on the mode. Mode 0 sends the selected stream to an external casting app, with its
 * title, poster and request headers, and falls back to that app's store page. Any other mode shows
 * an ad from the network named in the app settings, gives the ad's listener the episode list and
 * index, and closes the clicked dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;
import com.welririo.ateia.ui.base.BaseActivity;
import com.applovin.impl.PlayerIntents;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;

import app.listeners2.AdFullScreenCallback;
import app.listeners2.UnityAdLoadListener;
import app.listeners2.VungleCallbackStub;
import app.listeners2.RewardedAdCallback;
import app.listeners2.RewardedAdListener;
import app.listeners2.IronSourceRewardListener;
import app.listeners2.VungleAdListener2;
import app.ads.AdsInterstitialListener;
import app.listeners2.RewardEarnedListener;
import app.ads.AdsRewardedListener;
import app.listeners2.LatestEpisodesAdapter;
import app.quality.QualityOption;

public final class CastOrRewardClickListener implements View.OnClickListener {

  /**
   * 0 selects the cast flow; every other value selects the ad flow.
   */
  public final int mode;
  /**
   * AnimeObserverHolder in mode 0, LatestEpisodesAdapter.EpisodeViewHolder otherwise; the cast in
   * onClick throws ClassCastException if the type does not match the mode.
   */
  public final Object target;
  /**
   * ArrayList of QualityOption in mode 0, LatestEpisodes otherwise.
   */
  public final Object episodes;
  public final int index;
  /**
   * History entry in mode 0, the Dialog to dismiss otherwise.
   */
  public final Object data;

  /**
   * Argument order is index first, then mode; StreamChoiceListener passes the dialog's which as
   * index and 0 as mode.
   */
  public CastOrRewardClickListener(int index, int mode, Object target, Object episodes, Object data) {
    this.mode = mode;
    this.target = target;
    this.episodes = episodes;
    this.index = index;
    this.data = data;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        final AnimeObserverHolder presenter = (AnimeObserverHolder) target;
        // getClass() only forces a NullPointerException here when target is null.
        presenter.getClass();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        ArrayList<QualityOption> options = (ArrayList<QualityOption>) episodes;
        // The chosen quality option's url is the stream; an index outside the list throws
        // IndexOutOfBoundsException.
        PlayerIntents.setStream(options.get(index).url, intent, "video/*", "com.instantbits.cast.webvideo");
        History history = (History) data;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());
        // The same header bundle goes out under both the platform HTTP headers extra and a plain
        // headers extra, carrying Referer and the User-Agent from settings.
        Bundle headersBundle = new Bundle();
        com.applovin.impl.adview.h0_2.putUserAgent(presenter.observer.outer.settings, headersBundle, "Referer");
        headersBundle.putString("User-Agent", presenter.observer.outer.settings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headersBundle);
        intent.putExtra("headers", headersBundle);
        intent.putExtra("secure_uri", true);
        try {
          presenter.observer.outer.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
          // With no app to handle the intent, the store page for the same package is opened; if
          // that also has no handler, the click does nothing more.
          Intent goPlayStore = new Intent(Intent.ACTION_VIEW);
          goPlayStore.setData(Uri.parse("market://details?id=" + "com.instantbits.cast.webvideo"));
          try {
            presenter.observer.outer.startActivity(goPlayStore);
          } catch (ActivityNotFoundException ignored) {
          }
        }
        break;
      }
      default: {
        final LatestEpisodesAdapter.EpisodeViewHolder target = (LatestEpisodesAdapter.EpisodeViewHolder) this.target;

        LatestEpisodesAdapter adapter = target.adapter;

        // Compared against string resources below; a value matching none of them shows no ad, and
        // the Dialog in data is dismissed after whichever branch runs.
        final String rewardedAdSelected = adapter.appSettings.getSettings().getRewardedAdNetwork();

        if (adapter.context.getString(R.string.wortise).equals(rewardedAdSelected)) {
          // A new Wortise ad is created on every click, replacing any earlier one held by the
          // adapter.
          adapter.wortiseRewardedAd = new RewardedAd(adapter.context, adapter.appSettings.getSettings().getWortiseRewardedUnitId());
          adapter.wortiseRewardedAd.loadAd();
          adapter.wortiseRewardedAd.showAd();
          adapter.wortiseRewardedAd.setListener(new RewardedAdCallback(target, (LatestEpisodes) episodes,index));
        } else if (adapter.context.getString(R.string.applovin).equals(rewardedAdSelected)) {
          adapter.applovinRewardedAd = MaxRewardedAd.getInstance(adapter.appSettings.getSettings().getApplovinRewardedUnitId(), (BaseActivity) adapter.context);
          adapter.applovinRewardedAd.loadAd();
          if (adapter.applovinRewardedAd.isReady()) adapter.applovinRewardedAd.showAd();
          adapter.applovinRewardedAd.setListener(new RewardedAdListener(target, (LatestEpisodes) episodes,index));
        } else if (adapter.context.getString(R.string.vungle).equals(rewardedAdSelected)) {
          Vungle.loadAd(adapter.appSettings.getSettings().getVungleRewardedPlacementId(),new VungleCallbackStub());
          Vungle.playAd(adapter.appSettings.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleAdListener2(target, (LatestEpisodes) episodes,index));
        } else if (adapter.context.getString(R.string.ironsource).equals(rewardedAdSelected)) {
          IronSource.loadRewardedVideo();
          IronSource.showRewardedVideo(adapter.appSettings.getSettings().getIronsourceRewardedPlacementName());
          IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(target, (LatestEpisodes) episodes,index));
        } else if (adapter.context.getString(R.string.unityads).equals(rewardedAdSelected)) {
          // Unity Ads is only loaded here; the load listener receives the episode data and index.
          UnityAds.load(adapter.appSettings.getSettings().getUnityRewardedPlacementId(), new UnityAdLoadListener(target, (LatestEpisodes) episodes,index));
        } else if (adapter.context.getString(R.string.admob).equals(rewardedAdSelected)) {
          // With no AdMob ad already held by the adapter, a short toast is shown instead of an ad.
          if (adapter.admobRewardedAd == null) Toast.makeText(adapter.context,"Não foi possível carrega o anúncio!",Toast.LENGTH_SHORT).show();
          else {
            adapter.admobRewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(target));
            adapter.admobRewardedAd.show((BaseActivity) adapter.context,new RewardEarnedListener(target, (LatestEpisodes) episodes,index));
          }
        } else if (adapter.context.getString(R.string.facebook).equals(rewardedAdSelected)) {
          // This branch uses a Facebook interstitial rather than a rewarded ad; its listener gets
          // the ad object too, alongside the episode data.
          com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.appSettings.getSettings().getFacebookInterstitialUnitId());
          AdsInterstitialListener interstitialAdListener = new AdsInterstitialListener(target, interstitialAd, (LatestEpisodes) episodes,index);
          interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else if (adapter.context.getString(R.string.appodeal).equals(rewardedAdSelected)) {
          Appodeal.show((BaseActivity) adapter.context,Appodeal.REWARDED_VIDEO);
          Appodeal.setRewardedVideoCallbacks(new AdsRewardedListener(target, (LatestEpisodes) episodes,index));
        }
        ((Dialog) data).dismiss();
        break;
      }
    }
  }
}
