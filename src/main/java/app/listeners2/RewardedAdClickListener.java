/*
 * Handles taps in one of two modes chosen by constructor. The episode constructor sets mode 0: it
 * reads the ad network name from the adapter's config and starts that network's ad. The listener
 * it registers carries the holder, URL, episode and position, and the dialog is dismissed
 * afterwards. The catalog constructor sets mode 1: it launches the chosen quality link for the
 * catalog's first stream source and hides the dialog. host, data and extra are untyped and are
 * cast according to mode.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.QualityOptionsListener;
import app.ui.listeners3.SourceSelectionCallback;

import api.models.MediaCatalog;
import streams.StreamSource;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import java.io.Serializable;
import java.util.ArrayList;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final Object host;
    public final Object data;
    public final int position;
    /**
     * Holds the stream URL in mode 0 and the ArrayList of QualityOption in mode 1, so one
     * Serializable field covers both.
     */
    public final Serializable extra;
    public final Dialog dialog;
    public final int mode;

    /**
     * Shows a rewarded ad from the configured network for an episode, then dismisses the dialog.
     */
    public RewardedAdClickListener(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position, String url, Dialog dialog) {
        this.mode = 0;
        this.host = holder;
        this.data = episode;
        this.position = position;
        this.extra = url;
        this.dialog = dialog;
    }

    /**
     * Sets mode 1; the parameter order puts links before position.
     */
    public RewardedAdClickListener(QualityOptionsListener listener, MediaCatalog catalog, ArrayList links, int position, Dialog dialog) {
        this.mode = 1;
        this.host = listener;
        this.data = catalog;
        this.extra = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Rewarded ad from the configured network, then dialog dismiss
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) this.host;
                EpisodesAdapter adapter = holder.adapter;
                String adNetwork = adapter.settings.getConfig().getAdNetwork();
                Context context = adapter.context;

                // Two network names are compared with string resources and the rest with literals.
                // Because equals is called on the constant, a null network name matches nothing;
                // no ad starts then, and the dialog is still dismissed.
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(
                            adapter.settings.getConfig().getApplovinId(), (BaseActivity) context);
                    adapter.maxRewardedAd.loadAd();
                    // showAd is reached only if the ad reports ready right after loadAd is
                    // requested. Otherwise this tap shows nothing, though the listener is still
                    // set.
                    if (adapter.maxRewardedAd.isReady()) {
                        adapter.maxRewardedAd.showAd();
                    }
                    adapter.maxRewardedAd.setListener(new MaxRewardHandler(
                            holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                }
                else if (context.getString(R.string.wortise).equals(adNetwork)) {
                    adapter.wortiseRewardedAd = new RewardedAd(context,
                            adapter.settings.getConfig().getWortiseRewardedId());
                    adapter.wortiseRewardedAd.loadAd();
                    adapter.wortiseRewardedAd.showAd();
                    adapter.wortiseRewardedAd.setListener(new RewardedDismissListener(
                            holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                }
                else if ("Vungle".equals(adNetwork)) {
                    // Loading and playing use the same configured id; only the play listener
                    // carries the episode data.
                    Vungle.loadAd(adapter.settings.getConfig().getVungleId(), new VungleAdListener());
                    Vungle.playAd(adapter.settings.getConfig().getVungleId(), new AdConfig(),
                            new VungleLoadListener(holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                }
                else if ("Ironsource".equals(adNetwork)) {
                    IronSource.showRewardedVideo(adapter.settings.getConfig().getIronSourceId());
                    IronSource.setLevelPlayRewardedVideoListener(
                            new IronSourceRewardedListener(holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                }
                else if ("UnityAds".equals(adNetwork)) {
                    // This branch only loads; the load callback is given the holder, URL, episode
                    // and position.
                    UnityAds.load(adapter.settings.getConfig().getUnityAdsId(),
                            new UnityAdsLoadCallback(holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                }
                else if ("Admob".equals(adNetwork)) {
                    // This branch relies on a rewarded ad already held by the adapter. When none
                    // exists a toast appears and nothing plays.
                    if (adapter.rewardedAd == null) {
                        Toast.makeText(context, "Não foi possível carrega o anúncio!", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(holder));
                        adapter.rewardedAd.show((BaseActivity) context,
                                new RewardedEpisodeListener(holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                    }
                }
                else if ("Facebook".equals(adNetwork)) {
                    // This network uses an interstitial. Its listener also receives the ad
                    // instance and is attached through the load config before loading.
                    InterstitialAd interstitialAd = new InterstitialAd(context,
                            adapter.settings.getConfig().getFacebookId());
                    InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig();
                    InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(
                            holder, interstitialAd, (String) this.extra, (LatestEpisodes) this.data, this.position);
                    builder.withAdListener(interstitialAdCallback);
                    interstitialAd.loadAd(builder.build());
                }
                else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show((BaseActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(
                            holder, (String) this.extra, (LatestEpisodes) this.data, this.position));
                }
                // Runs after every branch, including when no network name matched.
                this.dialog.dismiss();
                break;
            case 1:
                // Opens the chosen quality link for the first stream source of the catalog
                QualityOptionsListener listener = (QualityOptionsListener) this.host;
                listener.getClass();
                MediaCatalog catalog = (MediaCatalog) this.data;
                // This cast checks only that extra is an ArrayList; the elements are cast to
                // QualityOption when read.
                ArrayList links = ArrayList.class.cast(this.extra);
                // Only the first stream source is launched with the chosen link. An empty episode list
                // launches nothing and leaves the dialog open.
                for (StreamSource source : catalog.getEpisodes()) {
                    SourceSelectionCallback owner = listener.owner;
                    SerieDetailsActivity serieDetailsActivity = owner.activity;
                    // position indexes the option list and must be in range.
                    QualityOption qualityOption = (QualityOption) links.get(this.position);
                    String str = qualityOption.url;
                    AppUtils.launchSource(serieDetailsActivity, str, source);
                    // Mode 1 hides the dialog rather than dismissing it.
                    this.dialog.hide();
                    break;
                }
                break;
        }
    }
}
