/*
 * Handles Wortise rewarded ad events for one media item. Only dismissal does anything: the kind
 * string selects which holder method opens the media, and then the adapter's Wortise rewarded ad
 * is loaded again for the next showing. Every other callback is empty, so the media opens on
 * dismissal whether or not a reward was completed.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdDismissListener implements RewardedAd.Listener {
    public final CastDialogController.CastDialogCallback holder;
    public final Media media;
    /**
     * Accepted values are "streaming", "movie", "serie" and "anime"; null throws
     * NullPointerException from the string switch.
     */
    public final String kind;

    public RewardedAdDismissListener(Media media, String kind, CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
        this.kind = kind;
        this.media = media;
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {}

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        switch (kind) {
            case "streaming":
                holder.openStreaming(media);
                break;
            case "movie":
                holder.openMovie(media);
                break;
            case "serie":
                holder.openSerie(media);
                break;
            case "anime":
                holder.openAnime(media);
                break;
            default:
                // An unknown kind throws here before the reload below, so no new ad is requested
                // in that case.
                throw new IllegalStateException("Unexpected value: " + kind);
        }
        // The next rewarded ad is requested after the open call each time an ad is dismissed with
        // a valid kind.
        holder.outer.wortiseRewardedAd.loadAd();
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError adError) {}

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError adError) {}

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {}

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {}

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {}

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {}
}
