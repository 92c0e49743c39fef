package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.listeners.AppUtils;

/**
 * IronSource LevelPlay interstitial listener.
 * Behavior: on ad ready -> show interstitial; on ad closed -> call playMedia(adapter, media).
 */
public final class LevelPlayAdListener implements LevelPlayInterstitialListener {

    public final MediaListAdapter adapter; // outer MediaListAdapter instance
    public final Media media;              // media captured by the listener

    /**
     * The adapter supplies both the placement settings and the target for playMedia.
     */
    public LevelPlayAdListener(MediaListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement name is read from the session settings when the ad becomes ready.
        IronSource.showInterstitial(
                adapter.settings
                        .getSettings()
                        .getInterstitialPlacement()
        );
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    /**
     * Only closing the ad starts playback. A load or show failure keeps the media locked and
     * says the ad is not ready.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Called when the user closes the ad. Proceed to play the stored media.
        MediaListAdapter.playMedia(adapter, media);
    }
}
