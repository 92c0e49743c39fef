package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Wortise listener for a live TV row. It shows the ad as soon as it loads and starts the channel
 * when the ad is dismissed. The reload after a dismissal is not shown by this listener.
 */
public final class WortiseAdListener2 implements InterstitialAd.Listener {
    public final InterstitialAd ad;
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final Media media;
    private boolean played;

    public WortiseAdListener2(LiveTvListAdapter.LiveTvViewHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        played = true;
        LiveTvListAdapter.startPlayback(this.holder.adapter, this.media);
        // The same ad object is reused and loaded again after playback has started.
        this.ad.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // A load failure only shows a toast with the error text; the channel is not started.
        Toast.makeText(this.holder.adapter.context, "onInterstitialFailed" + adError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!played) {
            this.ad.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
