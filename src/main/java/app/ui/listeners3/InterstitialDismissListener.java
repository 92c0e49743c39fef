package app.ui.listeners3;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import streams.StreamSource;

/** Facebook interstitial listener: shows the ad once loaded and, on dismiss, either
 *  continues with the chosen stream at the given index or starts the stream directly. */
public final class InterstitialDismissListener implements InterstitialAdListener {
    public final MediaStreamHandler.Owner owner;
    public final InterstitialAd ad;
    public final boolean hasReward;
    public final StreamSource source;
    public final int index;

    public InterstitialDismissListener(MediaStreamHandler.Owner owner, InterstitialAd ad,
                                       boolean hasReward, StreamSource source, int index) {
        this.owner = owner;
        this.ad = ad;
        this.hasReward = hasReward;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    /**
     * Continues only on dismiss, so playback starts after the user leaves the ad. An ad that fails
     * to load never gets here: onError only says the ad is not ready, and the stream is not started.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (hasReward) owner.onStreamReady(source, index);
        else MediaStreamHandler.startStream(owner.getHandler(), source);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(owner.getHandler().context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the stored instance, not the callback parameter, as soon as it loads.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
