/*
 * Binds one live TV row holder and its channel to MAX interstitial events. Both playback and the
 * next ad load go through the adapter that the holder points to.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.listeners.AppUtils;

/**
 * MAX listener for a live TV row; the hidden event plays the channel, a display failure keeps it
 * locked and says the ad is not ready.
 */
public final class AppLovinAdListener2 implements MaxAdListener {
    /**
     * The adapter reached through this holder supplies the context for the toast, the playback
     * call and the shared interstitial.
     */
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final Media media;

    public AppLovinAdListener2(LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder, Media media) {
        this.holder = liveTvViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder = this.holder;
        LiveTvListAdapter.startPlayback(liveTvViewHolder.adapter, this.media);
        // Reloading the adapter's shared interstitial after playback gives the next channel click
        // in InterstitialClickListener an ad to show, because that click calls showAd on this same
        // field.
        liveTvViewHolder.adapter.interstitialAd.loadAd();
    }
}
