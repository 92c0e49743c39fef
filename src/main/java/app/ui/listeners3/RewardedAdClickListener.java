/*
 * On a tap, starts a rewarded or interstitial ad from the network named in the app settings. Each
 * network gets a listener carrying the row holder, stream, position and autoplay flag, so the
 * stream flow can continue after the ad. The setting is compared with localized resource names in
 * turn and the first match wins, so an unmatched value shows no ad. Whatever the network, the
 * dialog is dismissed at the end of the tap.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import streams.StreamSource;
import app.ui.listeners3.CommentAdapter.CommentHolder;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {

        public final CommentHolder holder;
        public final StreamSource media;
        public final int position;
        public final boolean autoPlay;
        public final Dialog dialog;

        public RewardedAdClickListener(CommentHolder commentHolder, StreamSource streamSource, int i, boolean z, Dialog dialog) {
            this.holder = commentHolder;
            this.media = streamSource;
            this.position = i;
            this.autoPlay = z;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // Compared with equals on the resource strings, so a null setting matches no branch.
            String ads = holder.adapter.appSession.getSettings().getRewardedAdNetwork();
            final Context context = holder.adapter.context;
            if (context.getString(R.string.wortise).equals(ads)) {
                // Wortise: the listener is attached to the adapter's shared ad object after showAd
                // is called.
                holder.adapter.wortiseAd.showAd();
                holder.adapter.wortiseAd.setListener(new WortiseRewardListener(holder, autoPlay, media, position));
            } else if (context.getString(R.string.applovin).equals(ads)) {
                // AppLovin: a new instance for the configured unit id is fetched on each tap and
                // stored on the adapter, where ApplovinRewardListener reloads it after a reward.
                // The cast requires the adapter's context to be a SerieDetailsActivity.
                holder.adapter.applovinAd = MaxRewardedAd.getInstance(holder.adapter.appSession.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                holder.adapter.applovinAd.loadAd();
                // The ad is shown only if isReady reports true right after loadAd; otherwise this
                // tap shows no ad.
                if (holder.adapter.applovinAd.isReady()) {
                    holder.adapter.applovinAd.showAd();
                }
                holder.adapter.applovinAd.setListener(new ApplovinRewardListener(holder, autoPlay, media, position));
            } else if (context.getString(R.string.vungle).equals(ads)) {
                // Vungle: the flow continues only from VungleRewardListener's g callback.
                Vungle.playAd(holder.adapter.appSession.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(holder, autoPlay, media, position));
            } else if (context.getString(R.string.ironsource).equals(ads)) {
                IronSource.showRewardedVideo(holder.adapter.appSession.getSettings().getIronSourcePlacementId());
                // IronSource: the placement is shown first and the LevelPlay listener is set
                // afterwards.
                IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(holder, autoPlay, media, position));
            } else if (context.getString(R.string.unityads).equals(ads)) {
                // Unity: the ad is only loaded here; anything further is left to
                // UnityRewardedLoadListener.
                UnityAds.load(holder.adapter.appSession.getSettings().getUnityPlacementId(), new UnityRewardedLoadListener(holder, autoPlay, media, position));
            } else if (context.getString(R.string.admob).equals(ads)) {
                // AdMob: an ad must already be loaded onto the adapter; without one, a toast is
                // shown and nothing else happens.
                if (holder.adapter.admobAd == null) {
                    Toast.makeText(context, "Não foi possível carrega o anúncio!", Toast.LENGTH_SHORT).show();
                } else {
                    // The full-screen callback is attached before show, so it is in place for the
                    // whole display.
                    holder.adapter.admobAd.setFullScreenContentCallback(new AdFullScreenCallback(holder));
                    holder.adapter.admobAd.show((SerieDetailsActivity) context, new RewardEarnedListener(holder, autoPlay, media, position));
                }
            } else if (context.getString(R.string.appodeal).equals(ads)) {
                // Appodeal: it is shown first, and the rewarded-video callbacks are set
                // afterwards.
                Appodeal.show((SerieDetailsActivity) context, 128);
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(holder, autoPlay, media, position));
            } else if (context.getString(R.string.facebook).equals(ads)) {
                // Facebook: a new interstitial is built on each tap and only loaded here; its
                // listener is given the ad object as well.
                final InterstitialAd interstitialAd = new InterstitialAd(context, holder.adapter.appSession.getSettings().getFacebookAdUnitId());
                final InterstitialDismissListener listener = new InterstitialDismissListener(holder, interstitialAd, autoPlay, media, position);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
            } else if (context.getString(R.string.wortise).equals(ads)) {
                holder.adapter.wortiseAd.showAd();
                holder.adapter.wortiseAd.setListener(new WortiseRewardListener(holder, autoPlay, media, position));
            }
            // The dialog closes on every tap, even when no branch matched.
            dialog.dismiss();
        }

}
