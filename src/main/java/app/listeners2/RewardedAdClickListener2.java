/*
 * One click listener serving two dialogs, chosen by kind. Kind 0 unlocks a media item behind a
 * rewarded ad: it reads the rewarded network name from the settings, matches it against string
 * resources, shows or loads that network's ad with a callback holding the media, the extra string
 * and the owner, may then show a full-screen ad, and dismisses the dialog. Any other kind plays
 * the first quality option of an episode through the stream-selection callback and hides the
 * dialog. The loosely typed fields are cast per kind, so constructor arguments must match the kind
 * passed.
 */
package app.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.io.Serializable;
import java.util.ArrayList;

import home.DetailsHelper;
import app.home.HomeFragment2;
import app.quality.QualityOption;

/**
 * owner, media and extra are typed loosely so both kinds share one class; kind 0 expects a
 * CastDialogCallback, a Media and a String, other kinds a StreamSelectCallback, a LatestEpisodes
 * and an ArrayList of QualityOption.
 */
public final class RewardedAdClickListener2 implements android.view.View.OnClickListener { public final int kind; public final Dialog dialog;public final Object owner;public final Serializable extra;public final Parcelable media;

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CastDialogController.CastDialogCallback downloadVideoListener = (CastDialogController.CastDialogCallback) owner;
                CastDialogController detailsAdapter = downloadVideoListener.outer;
                // The loading toast shows before any network branch, even when the configured
                // network matches none of them and nothing loads.
                Toast.makeText(detailsAdapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String mediationNetwork = detailsAdapter.settingsManager.getSettings().getRewardedNetwork();
                Media movies = (Media) media;
                String str = (String) extra;
                // Names are compared by equality with string resources, so a settings value
                // matching none skips every ad branch and only the full-ad check and dismiss run.
                if (detailsAdapter.context.getString(R.string.applovin).equals(mediationNetwork)) {
                    // The ad is shown only if already loaded; the listener is attached afterwards
                    // in both cases.
                    if (detailsAdapter.maxRewardedAd.isReady()) {
                        detailsAdapter.maxRewardedAd.showAd();
                    }
                    detailsAdapter.maxRewardedAd.setListener(new MaxRewardListener(movies, str, downloadVideoListener));
                } else if (detailsAdapter.context.getString(R.string.vungle).equals(mediationNetwork)) {
                    VungleAdCallback vungleListener = new VungleAdCallback(movies, str, downloadVideoListener);
                    // Here the ad is only requested with the callback; what follows the load is
                    // left to that callback.
                    Vungle.loadAd(detailsAdapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), vungleListener);
                } else if (detailsAdapter.context.getString(R.string.ironsource).equals(mediationNetwork)) {
                    // The placement comes from the settings; the listener is registered right
                    // after the show call.
                    IronSource.showRewardedVideo(detailsAdapter.settingsManager.getSettings().getIronSourceRewardPlacement());
                    RewardedVideoListener ironSourceListener = new RewardedVideoListener(movies, str, downloadVideoListener);
                    IronSource.setLevelPlayRewardedVideoListener(ironSourceListener);
                } else if (detailsAdapter.context.getString(R.string.unityads).equals(mediationNetwork)) {
                    UnityRewardListener unityListener = new UnityRewardListener(movies, str, downloadVideoListener);
                    UnityAds.load(detailsAdapter.settingsManager.getSettings().getUnityRewardPlacement(), unityListener);
                } else if (detailsAdapter.context.getString(R.string.admob).equals(mediationNetwork)) {
                    RewardedAd rewardedAd = detailsAdapter.rewardedAd;
                    // A null ad means none is held; the user is told and nothing is shown, but the
                    // dialog is still dismissed below.
                    if (rewardedAd == null) {
                        Toast.makeText(detailsAdapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(downloadVideoListener));
                        // The full-screen callback is set before show, and the earned-reward
                        // listener passed to show carries the media and string.
                        detailsAdapter.rewardedAd.show((BaseActivity) detailsAdapter.context, new RewardEarnedListener2(movies, str, downloadVideoListener));
                    }
                } else if (detailsAdapter.context.getString(R.string.facebook).equals(mediationNetwork)) {
                    // A new interstitial is created per click and loaded with its listener passed
                    // in the load config.
                    InterstitialAd interstitialAd = new InterstitialAd(detailsAdapter.context, detailsAdapter.settingsManager.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookRewardListener(downloadVideoListener, interstitialAd, str, movies)).build());
                } else if (detailsAdapter.context.getString(R.string.appodeal).equals(mediationNetwork)) {
                    Appodeal.show((BaseActivity) detailsAdapter.context, 128);
                    CastDialogController.AppodealUnlock appodealListener = new CastDialogController.AppodealUnlock(movies, str, downloadVideoListener);
                    Appodeal.setRewardedVideoCallbacks(appodealListener);
                } else if (detailsAdapter.context.getString(R.string.wortise).equals(mediationNetwork)) {
                    detailsAdapter.wortiseRewardedAd.showAd();
                    RewardedAdDismissListener wortiseListener = new RewardedAdDismissListener(movies, str, downloadVideoListener);
                    detailsAdapter.wortiseRewardedAd.setListener(wortiseListener);
                }
                // Runs after whichever network branch was taken, so a full-screen ad can follow
                // the rewarded request.
                if (detailsAdapter.settingsManager.getSettings().getFullAdEnabled() == 1) {
                    DetailsHelper helper = detailsAdapter.detailsHelper;
                    if (helper != null) {
                        ((HomeFragment2) helper).showFullAd();
                    }
                }
                // This kind dismisses its dialog; the other kind only hides it.
                dialog.dismiss();
                return;
            default:
                StreamSelectCallback i = ((StreamSelectCallback) owner);
                // Only the first QualityOption's url is used; an empty list throws
                // IndexOutOfBoundsException here.
                i.parent.playEpisode(0, (LatestEpisodes) media, ((QualityOption) ((ArrayList) extra).get(0)).url);
                dialog.hide();
                return;
        }
    }


    /**
     * Stores the arguments unchanged; nothing checks that their types fit kind, so a mismatch
     * surfaces as ClassCastException only at click time.
     */
    public RewardedAdClickListener2(Object owner, Parcelable media, Serializable extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

}
