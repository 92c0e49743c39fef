/*
 * Ties an interstitial ad to playback of one history entry. The ad is shown as soon as it has
 * loaded, and the entry is played through the controller only when the shown ad is dismissed.
 * Clicks, display and impression events are ignored, and a load error only shows a toast.
 */
package app.player.dialogs;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdListener2 implements InterstitialAdListener {

    public final History history;
    public final HistoryAdapter.ControllerDialogs holder;
    public final InterstitialAd ad;

    public InterstitialAdListener2(HistoryAdapter.ControllerDialogs controllerDialogs, InterstitialAd interstitialAd, History history) {
        this.holder = controllerDialogs;
        this.ad = interstitialAd;
        this.history = history;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, not the Ad argument, so this listener must be set on the
        // same InterstitialAd it was built with.
        this.ad.show();
    }

    /**
     * On a load error the history entry stays locked and the user is told the ad is not ready.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        Toast.makeText(this.holder.this$0.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.holder.playHistory(this.history);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
