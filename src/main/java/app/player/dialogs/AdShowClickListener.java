/*
 * Handles a click on a player dialog button in one of two modes fixed at construction. Mode 0
 * treats the owner as a source-option holder, passes the chosen item of the first stream source to
 * the VLC playback helper, and hides the dialog. Any other mode treats the owner as the main
 * player activity. It reads the configured rewarded ad network from settings and starts that
 * network's ad with a listener that carries the source and index, then dismisses the dialog. Each
 * branch casts the owner, so the owner's type must match the mode.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.UnityRewardedLoadListener;
import com.welririo.ateia.ui.player.activities.VungleRewardedLoadCallback;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.player.AdmobInterstitialLoadCallback;
import app.player.AppodealInterstitialListener;
import app.player.IronSourceInterstitialListener;
import sources.SourceInfo;
import app.player.dialogs.rewards.AppLovinAdListener;
import session.AppSession;
import streams.StreamSource;
import util.PlayerUtils;

public final class AdShowClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects the VLC branch and every other value selects the ad branch; owner is typed
     * Object because each branch casts it differently.
     */
    public final int mode;
    public final Object owner;
    public final SourceInfo source;
    public final int index;
    public final Dialog dialog;

    public AdShowClickListener(Object owner, SourceInfo source, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int index = this.index;
        SourceInfo source = this.source;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                // Throws ClassCastException unless the owner is a SourceOptionHolder, so mode 0
                // must only be paired with one.
                PlayerFragmentHelper helper = ((PlayerFragmentHelper.SourceOptionHolder)owner).helper;
                Context context = helper.fragment.context;
                // Only the first stream source is used, and index picks one of its items; an index
                // outside its item list throws IndexOutOfBoundsException.
                String p_url = source.getSources().get(0).getItems().get(index).getLink();
                StreamSource p_source = source.getSources().get(0);
                AppSession appContext = helper.fragment.appContext;
                PlayerUtils.playWithVlc(context, p_url, p_source);
                // Hide keeps the dialog object so it can be shown again; the ad branch uses
                // dismiss instead.
                dialog.hide();
                break;
            default:
                int flag = EasyPlexMainPlayer.initialFlag;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                // The network name is matched against string resources one by one; a value that
                // matches none of them starts no ad but still reaches the dismiss below.
                String adNetwork = player.appContext.getSettings().getRewardedAdNetwork();
                if (player.getString(R.string.unityads).equals(adNetwork)) {
                    // Unity is only loaded when a reward placement id is configured; a null id
                    // shows a "rewards not ready" toast instead.
                    if (player.appContext.getSettings().getUnityRewardPlacementId() != null) {
                        UnityAds.load(player.appContext.getSettings().getUnityRewardPlacementId(), new UnityRewardedLoadListener(player, source, index));
                    } else {
                        PlayerUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
                    }
                } else {
                    if (player.getString(R.string.applovin).equals(adNetwork)) {
                        // AppLovin needs a unit id that is neither null nor empty; otherwise
                        // nothing happens and, unlike the Unity branch, no toast is shown.
                        if (player.appContext.getSettings().getApplovinRewardUnitId() != null && !player.appContext.getSettings().getApplovinRewardUnitId().isEmpty()) {
                            player.interstitialAd.showAd();
                            player.interstitialAd.setListener(new AppLovinAdListener(player, source, index));
                        }
                    } else {
                        if (player.getString(R.string.vungle).equals(adNetwork)) {
                            // The Vungle placement id is passed on without a null check, and the
                            // callback receives the source and index for use after loading.
                            Vungle.loadAd(player.appContext.getSettings().getVungleRewardPlacementId(), new VungleRewardedLoadCallback(player, source, index));
                        } else {
                            if (player.getString(R.string.ironsource).equals(adNetwork)) {
                                IronSource.loadInterstitial();
                                // This branch, and the AdMob and Appodeal branches, cast the
                                // source to MediaCatalog, so a SourceInfo of another type throws
                                // ClassCastException here.
                                IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(player, (api.models.MediaCatalog) source, index));
                            } else {
                                if (player.getString(R.string.admob).equals(adNetwork)) {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    // A fresh default AdRequest is built on each click, and the
                                    // interstitial unit id comes from settings.
                                    InterstitialAd.load(player, player.appContext.getSettings().getAdmobInterstitialUnitId(), adRequest, new AdmobInterstitialLoadCallback(player, (api.models.MediaCatalog) source, index));
                                } else if (player.getString(R.string.appodeal).equals(adNetwork)) {
                                    // Appodeal is called with the literal ad type 3 and then given
                                    // interstitial callbacks bound to this source and index.
                                    Appodeal.show(player, 3);
                                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(player, (api.models.MediaCatalog) source, index));
                                }
                            }
                        }
                    }
                }
                // Reached after every network branch, including an unmatched network name, so the
                // dialog always closes in this mode.
                dialog.dismiss();
        }
        return;
    }
}
