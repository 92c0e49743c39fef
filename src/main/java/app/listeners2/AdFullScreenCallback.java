/*
 * Clears the adapter's cached AdMob rewarded ad when full-screen display ends, whether it failed
 * to show or was dismissed, so a used ad is not shown again; a dismissal also hands control back
 * to the episode view holder.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;

    public AdFullScreenCallback(LatestEpisodesAdapter.EpisodeViewHolder host) {
        this.host = host;
    }


    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        host.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.adapter.admobRewardedAd = null;
        // Runs after the ad reference is cleared, so onAdDismissed sees no leftover ad.
        host.onAdDismissed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
