/*
 * Reacts to AppLovin MAX rewarded ad events for one media item. When an ad is displayed, the
 * adapter's rewarded ad starts loading again so another is ready; when the user earns the reward,
 * kind selects which holder method opens the media. The other events do nothing.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final CastDialogController.CastDialogCallback holder;
    public final Media media;
    /**
     * Must be one of "streaming", "movie", "serie" or "anime"; any other value makes
     * onUserRewarded throw IllegalStateException, and null throws NullPointerException from the
     * string switch.
     */
    public final String kind;

    public MaxRewardListener(Media media, String kind, CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
        this.kind = kind;
        this.media = media;
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {
        // Loading starts as soon as the ad shows, not when it closes, so the next ad can load
        // while this one is on screen.
        holder.outer.applovinRewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
        // For example, kind "serie" calls openSerie(media).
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
                throw new IllegalStateException("Unexpected value: " + kind);
        }

    }
}
