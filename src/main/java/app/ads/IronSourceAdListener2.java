/*
 * Holds a live TV row holder and its channel for LevelPlay interstitial events. It shows the ad as
 * soon as it is ready, using the placement id from the adapter's app config.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.listeners.AppUtils;

public final class IronSourceAdListener2 implements LevelPlayInterstitialListener {
    public final LiveTvListAdapter.LiveTvViewHolder holder;

    public final Media media;

    public IronSourceAdListener2(LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder, Media media) {
        this.holder = liveTvViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        // Unlike IronSourceAdCloseListener, a failure here does not fall back to starting
        // playback.
        AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // A show failure raises the same toast as a load failure, so the user sees one message for
        // both.
        AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Only the closed event starts the channel; failures leave it locked with a message.
        LiveTvListAdapter.startPlayback(this.holder.adapter, this.media);
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // Calling showInterstitial from onAdReady ties display to the load that
        // InterstitialClickListener starts just before registering this listener.
        IronSource.showInterstitial(this.holder.adapter.appConfig.getConfig().getIronSourcePlacementId());
    }
}
