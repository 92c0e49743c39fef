/*
 * Receives the result of loading an interstitial ad for one media item of a MediaListAdapter. A
 * successful load shows the ad over the adapter's context and attaches a FullScreenAdCallback,
 * which starts that same media when the ad is dismissed. A failed load only shows a message.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.AppUtils;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaListAdapter owner;
    public final Media media;

    public InterstitialLoadCallback(MediaListAdapter mediaAdapter, Media media) {
        this.owner = mediaAdapter;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // On failure the media stays locked and the user is told the ad is not ready.
        AppUtils.showMessage(owner.context, owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        MediaListAdapter mediaAdapter = owner;
        mediaAdapter.getClass();
        // The cast throws ClassCastException unless the adapter's context is the player activity.
        interstitialAd.show((EasyPlexMainPlayer) mediaAdapter.context);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
