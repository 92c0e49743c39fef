/*
 * Handles a click in one of two ways: it sends one resolved quality link to an external player, or
 * it asks the ad network named in the app settings for an ad before an episode. The constructor
 * used fixes the branch. owner and payload are stored as Object and cast again in onClick, so they
 * must match that mode. In the ad branch the episode position, context, stream source and episode
 * holder go to a listener class made for each network. The dialog is then dismissed as soon as the
 * ad request has been made.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.R;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import app.ads.AppLovinRetryListener;
import app.ads.AppodealInterstitialCallback;
import app.ads.EpisodesAdapter;
import app.ads.FacebookInterstitialListener2;
import app.ads.GoogleInterstitialLoader;
import app.ads.IronSourceAdListener;
import app.ads.UnityAdLoadListener;
import app.ads.VungleAdListener;
import app.ads.VungleErrorListener;
import app.ads.WortiseInterstitialListener;
import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

import java.util.ArrayList;

/**
 * The constructor fixes mode and the types of owner and payload. Mode 0 casts them to
 * QualitySelectionCallback and a list of QualityOption. Mode 1 casts them to EpisodesAdapter.EpisodeViewHolder and
 * Context.
 */
public final class AdPlayClickListener implements android.view.View.OnClickListener {
    // 0: open the chosen quality in the external player, 1: show the configured ad network first
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final int position;
    public final StreamSource series;
    public final Dialog dialog;

    /**
     * Mode 0 constructor. arrayList must hold QualityOption items, and i is the index of the
     * chosen one.
     */
    public AdPlayClickListener(int i, Dialog dialog, ArrayList arrayList, StreamSource streamSource, QualitySelectionCallback qualitySelectionCallback) {
        this.mode = 0;
        this.owner = qualitySelectionCallback;
        this.payload = arrayList;
        this.position = i;
        this.series = streamSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the ad branch. The two constructors set only 0 or 1.
        switch (this.mode) {
            case 0 -> {
                QualitySelectionCallback callback = (QualitySelectionCallback)this.owner;
                // The context comes from the comment holder's adapter, reached through the
                // callback, not from the clicked view.
                CommentAdapter.CommentHolder holder = callback.holder;
                Context context = holder.adapter.context;
                ArrayList items = (ArrayList) this.payload;
                // The position must lie inside the list. For example, position 2 on a two-item
                // list throws IndexOutOfBoundsException.
                String url = ((QualityOption) items.get(this.position)).url;
                AppUtils.openInMxPlayer(context, url, this.series);
                this.dialog.hide();
            }
            default -> {
                EpisodesAdapter.EpisodeViewHolder callbacks = (EpisodesAdapter.EpisodeViewHolder)this.owner;
                EpisodesAdapter helper = callbacks.adapter;
                // The configured network name is compared case-sensitively against each branch
                // below. A name that matches none requests no ad, but the dialog is still
                // dismissed at the end.
                String str = helper.settingsManager.getSettings().getRewardedNetwork();
                Context context = (Context) this.payload;
                // The AppLovin and Wortise names come from string resources, while the other
                // networks are matched against literals.
                String applovinName = context.getString(R.string.applovin);
                StreamSource series = this.series;
                int pos = this.position;
                if (applovinName.equals(str)) {
                    // A null unit id shows the "not ready" toast instead of an ad. The Unity and
                    // AdMob branches have the same guard.
                    if (helper.settingsManager.getSettings().getApplovinUnitId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The interstitial stored on the adapter is shown. Its listener is then
                        // replaced by one that carries this episode's position, context, source
                        // and holder.
                        helper.maxInterstitialAd.showAd();
                        helper.maxInterstitialAd.setListener(new AppLovinRetryListener(pos, context, series, callbacks));
                    }
                } else if ("Vungle".equals(str)) {
                    // The same placement id from settings is used to load and to play. Only the
                    // play call gets the listener that carries the episode data.
                    Vungle.loadAd(helper.settingsManager.getSettings().getVunglePlacementId(), new VungleErrorListener());
                    Vungle.playAd(helper.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(pos, context, series, callbacks));
                } else if ("Ironsource".equals(str)) {
                    // The level-play listener that receives the episode data is registered right
                    // after loading starts.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(pos, context, series, callbacks));
                } else if ("UnityAds".equals(str)) {
                    if (helper.settingsManager.getSettings().getUnityPlacementId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Unity is only asked to load here, and the load listener receives the
                        // episode data.
                        UnityAds.load(helper.settingsManager.getSettings().getUnityPlacementId(), new UnityAdLoadListener(pos, context, series, callbacks));
                    }
                } else if ("Admob".equals(str)) {
                    if (helper.settingsManager.getSettings().getAdmobUnitId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // A default request with no extra options.
                        AdRequest req2 = new AdRequest.Builder().build();
                        InterstitialAd.load(context, helper.settingsManager.getSettings().getAdmobUnitId(), req2, new GoogleInterstitialLoader(pos, context, series, callbacks));
                    }
                } else if ("Facebook".equals(str)) {
                    // A new Facebook interstitial is created on each click with the configured
                    // unit id. The listener also keeps a reference to the ad object.
                    com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(context, helper.settingsManager.getSettings().getFacebookUnitId());
                    FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(callbacks, fbAd, series, pos, context);
                    fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(str)) {
                    // Only the interstitial callbacks are registered for Appodeal, and they carry
                    // the episode data.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(pos, context, series, callbacks));
                } else if (context.getString(R.string.wortise).equals(str)) {
                    // A new Wortise ad is created on each click. Its listener also receives the ad
                    // instance.
                    com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(context, helper.settingsManager.getSettings().getWortiseUnitId());
                    wortiseAd.loadAd();
                    wortiseAd.setListener(new WortiseInterstitialListener(callbacks, series, pos, context, wortiseAd));
                }
                // Runs after every network branch, including after a "not ready" toast or an
                // unmatched name.
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Mode 1 constructor. The Context becomes payload and is used for string lookups, toasts and
     * ad loads.
     */
    public AdPlayClickListener(EpisodesAdapter.EpisodeViewHolder optionsCallbacks, Context context, StreamSource streamSource, int i, Dialog dialog) {
        this.mode = 1;
        this.owner = optionsCallbacks;
        this.payload = context;
        this.series = streamSource;
        this.position = i;
        this.dialog = dialog;
    }
}
