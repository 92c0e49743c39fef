/*
 * Click handler with two modes, chosen by which. Mode 0 plays a URL from the details screen with
 * AppUtils.launchSecondaryPlayer and hides the dialog. Any other mode runs from an episode row of
 * MediaListAdapter2 inside the player. It hides the episode controls and reads the ad network name
 * from the session settings. It then starts that network's interstitial, giving the row's Media to
 * a network-specific listener, and finally dismisses the dialog. The owner and data fields are
 * untyped, so their types must match the mode.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.listeners3.InterstitialListener;

import app.player2.PlayerViewModel2;

import app.ads.AdHiddenReloadListener;
import app.ads.AdmobLoadCallback;
import app.ads.AppodealCallbacks;
import app.ads.EpisodeFacebookAdListener;
import app.ads.MediaListAdapter2;
import app.ads.UnityAdsLoadListener2;
import app.ads.VungleAdListener2;
import app.ads.WortiseInterstitialListener2;

import session.AppSession;

import app.listeners.AppUtils;

public final class StreamingDialogClickListener implements View.OnClickListener {
    public final int which;
    public final Object owner;
    /**
     * Holds a URL String in mode 0 and the episode Media in the other modes.
     */
    public final Object data;
    public final Dialog dialog;

    public StreamingDialogClickListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.which = i;
        this.owner = obj;
        this.data = obj2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Media media = streamingetailsActivity.media;
                AppUtils.launchSecondaryPlayer(streamingetailsActivity, (String) this.data, media);
                this.dialog.hide();
                return;
            default:
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.owner;
                MediaListAdapter2 adapter = holder.adapter;
                ((EasyPlexMainPlayer) adapter.activity).hideEpisodeControls();
                AppSession appSession = adapter.settingsProvider;
                String networkName = appSession.getSettings().getAdNetwork();
                Context context = adapter.context;
                Media item = (Media) this.data;
                // Network names are compared against string resources, except Appodeal, which is a
                // literal. Calling equals on the resource string means a null network name matches
                // no branch, and only the dialog is dismissed.
                if (context.getString(R.string.applovin).equals(networkName)) {
                    // adapter.interstitialAd belongs to the adapter, not the row, so each click
                    // replaces its listener with one bound to the chosen episode.
                    adapter.interstitialAd.showAd();
                    adapter.interstitialAd.setListener(new AdHiddenReloadListener(holder, item));
                } else if (context.getString(R.string.vungle).equals(networkName)) {
                    Vungle.playAd(appSession.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener2(holder, item));
                } else if (context.getString(R.string.ironsource).equals(networkName)) {
                    // The listener is set through a static IronSource call, so each click replaces
                    // the previous one; loading starts before it is registered.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new InterstitialListener(adapter, item));
                } else if (context.getString(R.string.unityads).equals(networkName)) {
                    ((EasyPlexMainPlayer) adapter.activity).hideEpisodeControls();
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
                    // Without a Unity placement id, a toast is shown and no ad is loaded.
                    if (appSession.getSettings().getUnityPlacementId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(appSession.getSettings().getUnityPlacementId(), new UnityAdsLoadListener2(adapter, item));
                    }
                } else if (context.getString(R.string.admob).equals(networkName)) {
                    ((EasyPlexMainPlayer) adapter.activity).hideEpisodeControls();
                    InterstitialAd.load(context, appSession.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new AdmobLoadCallback(adapter, item));
                } else if (context.getString(R.string.facebook).equals(networkName)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appSession.getSettings().getFacebookInterstitialId());
                    EpisodeFacebookAdListener facebookAdListener = new EpisodeFacebookAdListener(adapter, interstitialAd, item);
                    // The listener is attached through the load config, so it is in place before
                    // loading begins.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if ("Appodeal".equals(networkName)) {
                    Appodeal.setInterstitialCallbacks(new AppodealCallbacks(adapter, item));
                } else if (context.getString(R.string.wortise).equals(networkName)) {
                    com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(context, appSession.getSettings().getWortiseInterstitialId());
                    interstitialAd2.loadAd();
                    // loadAd is called before setListener; the listener keeps a reference to this
                    // ad instance.
                    interstitialAd2.setListener(new WortiseInterstitialListener2(holder, item, interstitialAd2));
                }
                // Reached after every ad branch and also when no network name matches.
                this.dialog.dismiss();
                return;
        }
    }
}
