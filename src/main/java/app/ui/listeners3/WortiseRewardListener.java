/*
 * Continues the stream flow for one row after a Wortise rewarded ad is dismissed. Every other
 * callback is empty, including completion and both failures, so playback follows dismissal rather
 * than an earned reward, and a failed load or show does nothing.
 */
package app.ui.listeners3;

import androidx.annotation.NonNull;

import streams.StreamSource;
import app.ui.listeners3.CommentAdapter.CommentHolder;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardListener implements RewardedAd.Listener {
    public final boolean autoPlay;
    public final StreamSource media;
    public final int position;
    public final CommentHolder holder;


    public WortiseRewardListener(CommentHolder commentHolder, boolean z, StreamSource streamSource, int i) {
        this.holder = commentHolder;
        this.autoPlay = z;
        this.media = streamSource;
        this.position = i;
    }


    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // Reloads the adapter's shared ad before continuing, so the next tap on any row uses a
        // fresh one.
        holder.adapter.wortiseAd.loadAd();
        // True plays the stream at the stored position; false opens the stream dialog instead.
        if (autoPlay) {
            holder.playAfterAd(media, position);
        } else {
            CommentAdapter.showStreamDialog(holder.adapter, media);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {

    }
}
