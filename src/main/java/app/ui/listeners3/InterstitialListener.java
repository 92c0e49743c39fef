/*
 * Serves as one callback object for two ad SDKs: Vungle through the h0_2 interface, and ironSource
 * LevelPlay interstitials. target and episode are typed loosely and cast in each callback. The
 * Vungle methods treat target as an EpisodeDetailsActivity and episode as a LatestEpisodes, while
 * the LevelPlay methods treat target as a MediaListAdapter2 and episode as a Media. An instance
 * must therefore be built with the pair that matches the SDK it is registered with, or the casts
 * throw ClassCastException.
 */
package app.ui.listeners3;

import android.os.Parcelable;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.vungle.warren.error.VungleException;

import app.ads.MediaListAdapter2;
import app.listeners.AppUtils;

public final class InterstitialListener implements com.vungle.warren.h0_2, LevelPlayInterstitialListener {
    public final Object target;
    public final Parcelable episode;

    public InterstitialListener(Object target, Parcelable episode) {
        this.target = target;
        this.episode = episode;
    }

    /**
     * Shows the rewards-not-ready toast on the activity; placementId is not read.
     */
    @Override public void a(VungleException exception, String placementId) {
        EpisodeDetailsActivity act = (EpisodeDetailsActivity) target;
        AppUtils.showToast(act, act.getString(R.string.rewards_ads_not_ready));
    }
    @Override public void b(String placementId) {}
    @Override public void c(String placementId) {}
    @Override public void d(String placementId) {}
    @Override public void e(String placementId) {}
    @Override public void f(String placementId) {}
    /**
     * Plays the episode whatever the values of isSuccessfulView and isClick.
     */
    @Override public void g(String placementId, boolean isSuccessfulView, boolean isClick) {
        EpisodeDetailsActivity act = (EpisodeDetailsActivity) target;
        act.playEpisode((LatestEpisodes) episode);
    }
    @Override public void h(String placementId) {}
    @Override public void i(String placementId) {}

    @Override public void onAdReady(AdInfo adInfo) {
        // Shows the interstitial as soon as it is ready, using the placement name from the
        // adapter's settings.
        IronSource.showInterstitial(((MediaListAdapter2) target).settingsProvider.getSettings().getIronsourceInterstitialPlacement());
    }
    @Override public void onAdClosed(AdInfo adInfo) {
        // Playback starts on close; load or show failures keep the media locked with a message.
        MediaListAdapter2.playMedia((MediaListAdapter2) target, (Media) episode);
    }
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdShowSucceeded(AdInfo adInfo) {}
    @Override public void onAdShowFailed(IronSourceError e, AdInfo adInfo) {
        AppUtils.showToast(((MediaListAdapter2) target).context, ((MediaListAdapter2) target).context.getString(R.string.rewards_ads_not_ready));
    }
    @Override public void onAdClicked(AdInfo adInfo) {}
    @Override public void onAdLoadFailed(IronSourceError e) {
        AppUtils.showToast(((MediaListAdapter2) target).context, ((MediaListAdapter2) target).context.getString(R.string.rewards_ads_not_ready));
    }
}
