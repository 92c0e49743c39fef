/*
 * Loads a Google Mobile Ads interstitial ahead of an episode. The constructor captures the episode
 * holder, stream source, index and context. The loader then passes itself to
 * AdLoadFullScreenCallback, which reads those fields back to call playEpisode once the ad is
 * dismissed.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import streams.StreamSource;

import app.listeners.AppUtils;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleInterstitialLoader extends InterstitialAdLoadCallback {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamSource media;
    public final int index;

    public GoogleInterstitialLoader(int index, Context context, StreamSource media, EpisodesAdapter.EpisodeViewHolder owner) {
        super();
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.index = index;
    }

    /**
     * A load failure keeps the episode locked: playEpisode never runs, and the user is told the ad
     * is not ready.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // context must be the EasyPlexMainPlayer activity; any other Context fails this cast with
        // a ClassCastException before the dismissal callback is attached.
        interstitialAd.show((EasyPlexMainPlayer) context);
        interstitialAd.setFullScreenContentCallback(new AdLoadFullScreenCallback(this));
    }
}
