/*
 * Keeps an episode holder, stream source, position and context so that three callbacks can make
 * the same playEpisode call. The ad placement shown is read from the config in the holder's
 * adapter preferences.
 */
package app.ads;

import android.content.Context;

import streams.StreamSource;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * LevelPlay listener for an episode. It shows the interstitial when it is ready and plays the
 * episode when it closes. A load or show failure plays the episode without the ad.
 */
public final class IronSourceAdCloseListener implements LevelPlayInterstitialListener {

    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final int slot;
    /**
     * This is the stream source handed to playEpisode; the ad placement id comes from config
     * instead.
     */
    public final StreamSource placement;
    public final Context context;

    /**
     * The arguments come in the order position, context, source, holder, which differs from the
     * field order.
     */
    public IronSourceAdCloseListener(int position, Context context, StreamSource  source, EpisodesAdapter.EpisodeViewHolder c) {
        this.callback = c;
        this.placement = source;
        this.slot = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        this.callback.playEpisode(placement,slot,context);
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        this.callback.playEpisode(placement,slot,context);
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.callback.playEpisode(placement,slot,context);
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // Showing from onAdReady makes display wait for the load that this listener observes. The
        // placement id is read from the adapter's preferences each time this runs.
        IronSource.showInterstitial(callback.adapter.preferences.getConfig().getIronSourcePlacementId());
    }
}
