package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.listeners.AppUtils;

/**
 * Plays the chosen media once the AppLovin interstitial is closed, then loads the next one. If the
 * ad cannot be displayed, the media stays locked and the user is told the ad is not ready.
 */
public final class AdHiddenReloadListener implements MaxAdListener {
    public final MediaListAdapter2.MediaViewHolder parent;

    public final Media media;

    public AdHiddenReloadListener(MediaListAdapter2.MediaViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppUtils.showToast(parent.adapter.context, parent.adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        MediaListAdapter2.playMedia(parent.adapter, media);
        // Reloading after playback starts keeps the adapter's interstitial ready for the next
        // pick.
        parent. adapter. interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

}
