/*
 * Click listener shared by two dialogs, with kind fixed by which constructor runs. Kind 0 starts
 * playback of the quality option at the stored index for a media item and hides the dialog. Kind 1
 * reads the interstitial network from the settings and, for the matching network, shows or loads
 * an interstitial whose listener carries the index, context, stream source and holder, then
 * dismisses the dialog. The loosely typed fields are cast back per kind, so each constructor
 * decides what they hold.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ads.GoogleInterstitialLoader;
import app.ads.AppodealCloseCallbacks;
import app.ads.FacebookInterstitialListener2;
import app.ads.IronSourceAdCloseListener;
import app.ads.MaxRetryListener;
import app.ads.UnityAdLoadListener;
import app.ads.EpisodesAdapter;
import app.ads.VungleAdListener3;
import app.ads.VungleLoadCallback;
import app.ads.WortiseDismissListener;
import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

/**
 * sources holds the quality option list for kind 0 but the Context for kind 1, and media holds a
 * Media or a StreamSource respectively.
 */
public final class StreamSourceClickListener2 implements android.view.View.OnClickListener { public final int kind; public final Dialog dialog;public final Object owner;public final Object sources;public final Object media;public final int index;

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The context comes from the resolver host's outer fragment; an index beyond the
                // option list throws IndexOutOfBoundsException.
                AppUtils.startPlayback(((ResolverHost) owner).holder.outer.context, ((QualityOption) ((ArrayList) sources).get(index)).url, (Media) media);
                dialog.hide();
                return;
            default:
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) owner;
                EpisodesAdapter adapter = holder.adapter;
                String network = adapter.settingsManager.getSettings().getInterstitialNetwork();
                Context context = (Context) sources;
                int i = index;
                StreamSource streamSource = (StreamSource) media;
                // Networks are tested in this order against string resources; a name matching none
                // creates no ad listener and only dismisses the dialog.
                if (context.getString(R.string.applovin).equals(network)) {
                    // Shows the held interstitial first and attaches the retry listener after the
                    // show call.
                    adapter.maxInterstitialAd.showAd();
                    adapter.maxInterstitialAd.setListener(new MaxRetryListener(i, context, streamSource, holder));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    // Only a null placement id shows the not-ready message; any non-null id, even
                    // empty, goes on to the network.
                    if (adapter.settingsManager.getSettings().getVunglePlacementId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The load callback here carries no stream data; the play callback built
                        // next does, and play is requested right after load without waiting for
                        // it.
                        Vungle.loadAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                        VungleAdListener3 loadAdCallback = new VungleAdListener3(i, context, streamSource, holder);
                        AdConfig adConfig = new AdConfig();
                        Vungle.playAd(adapter.settingsManager.getSettings().getVunglePlacementId(), adConfig, loadAdCallback);
                    }
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    if (adapter.settingsManager.getSettings().getIronSourceInterstitialPlacement() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Loading only requests the interstitial; the listener registered next is
                        // the one that carries the stream data.
                        IronSource.loadInterstitial();
                        IronSourceAdCloseListener closeListener = new IronSourceAdCloseListener(i, context, streamSource, holder);
                        IronSource.setLevelPlayInterstitialListener(closeListener);
                    }
                } else if (context.getString(R.string.unityads).equals(network)) {
                    if (adapter.settingsManager.getSettings().getUnityInterstitialPlacement() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(adapter.settingsManager.getSettings().getUnityInterstitialPlacement(), new UnityAdLoadListener(i, context, streamSource, holder));
                    }
                } else if (context.getString(R.string.admob).equals(network)) {
                    if (adapter.settingsManager.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The stream data goes to the load callback, since this library hands over
                        // the ad object only once loading completes.
                        InterstitialAd.load(context, adapter.settingsManager.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new GoogleInterstitialLoader(i, context, streamSource, holder));
                    }
                } else if (context.getString(R.string.facebook).equals(network)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adapter.settingsManager.getSettings().getFacebookInterstitialId());
                    // A new ad object is built per click and passed to its own listener along with
                    // the stream data.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener2(holder, interstitialAd, streamSource, i, context)).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    // This branch only registers callbacks; it makes no load or show call.
                    Appodeal.setInterstitialCallbacks(new AppodealCloseCallbacks(i, context, streamSource, holder));
                } else if (context.getString(R.string.wortise).equals(network)) {
                    com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(context, adapter.settingsManager.getSettings().getWortiseInterstitialId());
                    interstitialAd2.loadAd();
                    // The listener is set after loadAd and also receives the ad object.
                    interstitialAd2.setListener(new WortiseDismissListener(holder, streamSource, i, context, interstitialAd2));
                }
                // The chooser is dismissed for every network right away, without waiting for any
                // ad callback.
                dialog.dismiss();
                return;
        }
    }


    /**
     * Kind 0 constructor: the list and index select a QualityOption, and the owner must be a
     * ResolverHost.
     */
    public StreamSourceClickListener2(int i, Dialog dialog, Media movies, ArrayList arrayList, ResolverHost downloadAdapter) {
        kind = 0;
        owner = downloadAdapter;
        sources = arrayList;
        index = i;
        media = movies;
        this.dialog = dialog;
    }

    /**
     * Kind 1 constructor: the context goes into sources and the stream source into media, and
     * onClick casts them back in that pairing.
     */
    public StreamSourceClickListener2(EpisodesAdapter.EpisodeViewHolder myViewHoldder, Context context, StreamSource streamSource, int i, Dialog dialog) {
        this.kind = 1;
        owner = myViewHoldder;
        sources = context;
        media = streamSource;
        this.index = i;
        this.dialog = dialog;
    }

}
