/*
 * Starts the ad chosen in settings when the watch-to-unlock button of a media row is pressed. The
 * network name from getRewardedAdNetwork() is matched against string resources in a fixed order.
 * Each branch hands the row's media to a listener for that network. The dialog is dismissed at the
 * end whichever branch ran, including when no name matches.
 */
package app.ads;

import android.app.Dialog;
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

import app.listeners.AppUtils;
import app.player2.PlayerViewModel2;

public final class ShowAdClickListener implements View.OnClickListener
{
    public final MediaListAdapter.MediaViewHolder listenerHolder;
    public final Media media;
    public final Dialog dialog;

    public ShowAdClickListener(final MediaListAdapter.MediaViewHolder holder, final Media media, final Dialog dialog)
    {
        this.listenerHolder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        final MediaListAdapter adapter = listenerHolder.adapter;
        ((EasyPlexMainPlayer) adapter.playerHost).hideEpisodeControls();
        // equals is called on the resource string, so a null network name matches no branch
        // instead of throwing.
        if (adapter.context.getString(R.string.applovin).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
            // The ad is shown on the adapter's shared MAX instance before this row's listener is
            // set on it.
            adapter.maxInterstitial.showAd();
            adapter.maxInterstitial.setListener(new AppLovinAdListener(listenerHolder, media));
        } else if (adapter.context.getString(R.string.vungle).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
            ((EasyPlexMainPlayer) adapter.playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
            // Playback in the host player is paused with setPlayWhenReady(false) first;
            // VungleRewardListener plays the media and loads the next ad afterwards.
            Vungle.playAd(adapter.settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(listenerHolder, media));
        } else if (adapter.context.getString(R.string.ironsource).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
            ((EasyPlexMainPlayer) adapter.playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
            // The load starts before the listener is registered, and the listener is given the
            // adapter rather than the holder.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(adapter, media));
        } else if (adapter.context.getString(R.string.unityads).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
            ((EasyPlexMainPlayer) adapter.playerHost).hideEpisodeControls();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
            // A missing Unity placement ID shows a not-ready message and loads nothing.
            if (adapter.settings.getSettings().getUnityPlacementId() == null) {
                AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(adapter.settings.getSettings().getUnityPlacementId(), new EasyPlexClickListener(adapter, media));
            }
        } else if (adapter.context.getString(R.string.admob).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
            ((EasyPlexMainPlayer) adapter.playerHost).hideEpisodeControls();
            final AdRequest adRequest = new AdRequest.Builder().build();
            // AdMob loads a new interstitial on each click, using the AdRequest above and the ID
            // from settings.
            InterstitialAd.load(adapter.context, adapter.settings.getSettings().getAdmobInterstitialId(), adRequest, new InterstitialLoadCallback(adapter, media));
        }  else if (adapter.context.getString(R.string.facebook).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
                final com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settings.getSettings().getFacebookInterstitialId());
                FacebookInterstitialListener listener = new FacebookInterstitialListener(adapter, facebookInterstitial, media);
                // The Facebook listener also gets the ad object, and it is attached through the
                // load config built here.
                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build());
        } else if (adapter.context.getString(R.string.appodeal).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
                // Only callbacks are registered for Appodeal; no load or show call is made here.
                Appodeal.setInterstitialCallbacks(new AppodealMediaCallback(adapter, media));
        } else if (adapter.context.getString(R.string.wortise).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
            final com.wortise.ads.interstitial.InterstitialAd ad = new com.wortise.ads.interstitial.InterstitialAd(adapter.context, adapter.settings.getSettings().getWortiseInterstitialId());
            // Each click creates a new Wortise ad; its load starts before WortiseAdListener is
            // set, and that listener keeps the ad to show and reload it.
            ad.loadAd();
            ad.setListener(new WortiseAdListener(listenerHolder, media, ad));
        }
        // Dismissed for every network, also while the ad is still loading or when no branch
        // matched.
        dialog.dismiss();
    }

}
