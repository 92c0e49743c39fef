/*
 * Handles a tap in a live TV dialog by reading the ad network named in the app config and starting
 * that network's interstitial flow for the tapped channel. Each branch gives a network-specific
 * listener either the row holder or the adapter, together with the media, and that listener
 * decides later whether the channel starts. Networks are tested in a fixed order against string
 * resources, so the first match wins and an unknown name matches no branch. The dialog is closed
 * after the chain, whichever branch ran.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callbacks.AppodealAdCallbacks;
import app.listeners.AppUtils;
import app.player2.PlayerViewModel2;
import session.AppSession;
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

public final class InterstitialClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final LiveTvListAdapter.LiveTvViewHolder holder;

    public final Media media;

    public InterstitialClickListener(LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder, Media media, Dialog dialog) {
        this.holder = liveTvViewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder's adapter supplies the activity, app config, context and shared AppLovin
        // interstitial that the branches below read.
        LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder = this.holder;
        LiveTvListAdapter liveTvListAdapter = liveTvViewHolder.adapter;
        ((EasyPlexMainPlayer) liveTvListAdapter.activity).hideEpisodeControls();
        // Episode controls are hidden before any network check, so they stay hidden even when no
        // branch matches; most branches hide them again.
        AppSession appSession = liveTvListAdapter.appConfig;
        String adNetwork = appSession.getConfig().getAdNetwork();
        Context context = liveTvListAdapter.context;
        // The configured value must equal the resource text exactly. A null network name makes
        // every equals call false, so nothing is started.
        boolean equals = context.getString(R.string.applovin).equals(adNetwork);
        Media media = this.media;
        PlayerHost2 playerHost = liveTvListAdapter.activity;
        if (equals) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            liveTvListAdapter.interstitialAd.showAd();
            // The shared adapter ad gets a new AppLovinAdListener2 on each tap, so its events act
            // on the channel tapped most recently.
            liveTvListAdapter.interstitialAd.setListener(new AppLovinAdListener2(liveTvViewHolder, media));
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
            // The Vungle, IronSource, Unity, AdMob, Facebook and Appodeal branches pause the
            // player after hiding the controls. The AppLovin and Wortise branches leave the
            // player's play state untouched.
            Vungle.loadAd(appSession.getConfig().getVunglePlacementId(), new VungleLoadCallback());
            // Load and play are issued back to back with the same config placement id;
            // DetailsAdapter receives the holder and media for the play events.
            Vungle.playAd(appSession.getConfig().getVunglePlacementId(), new AdConfig(), new DetailsAdapter(liveTvViewHolder, media));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
            IronSource.loadInterstitial();
            // IronSourceAdListener2 shows the ad from onAdReady and starts the channel when the ad
            // closes.
            IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener2(liveTvViewHolder, media));
        } else if (context.getString(R.string.unityads).equals(adNetwork)) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
            // With no Unity placement id the user only sees the not-ready toast, and the player
            // stays paused.
            if (appSession.getConfig().getUnityPlacementId() == null) {
                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // Unlike the MAX and LevelPlay listeners, this listener is given the adapter
                // rather than the row holder.
                UnityAds.load(appSession.getConfig().getUnityPlacementId(), new UnityLoadShowListener(liveTvListAdapter, media));
            }
        } else if (context.getString(R.string.admob).equals(adNetwork)) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
            AdRequest build = new AdRequest.Builder().build();
            // A fresh AdRequest is built on each tap. The load result goes to
            // MediaInterstitialLoader together with the adapter and media.
            InterstitialAd.load(context, appSession.getConfig().getAdmobUnitId(), build, new MediaInterstitialLoader(liveTvListAdapter, media));
        } else if (context.getString(R.string.facebook).equals(adNetwork)) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appSession.getConfig().getFacebookPlacementId());
            FacebookDismissListener facebookDismissListener = new FacebookDismissListener(liveTvListAdapter, interstitialAd, media);
            // The listener is attached through the load config, and it holds the ad object as well
            // as the adapter and media.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookDismissListener).build());
        } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
            ((EasyPlexMainPlayer) playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getViewModel()).setPlayWhenReady(false);
            // AppodealAdCallbacks is given the adapter and the tapped channel's media.
            Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(liveTvListAdapter, media));
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(context, appSession.getConfig().getWortisePlacementId());
            interstitialAd2.loadAd();
            // A new Wortise ad is created on each tap, and its listener holds that ad so it can
            // show it once loaded.
            interstitialAd2.setListener(new WortiseAdListener2(liveTvViewHolder, media, interstitialAd2));
        }
        // Dismissing here closes the dialog while the chosen ad is still loading or showing.
        this.dialog.dismiss();
    }
}
