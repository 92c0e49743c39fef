/*
 * Appodeal rewarded-video callbacks for the series details screen, where only
 * onRewardedVideoFinished acts by passing the stored history entry and media to the activity's
 * fetchEpisodes. Every other event, including a failed load, a failed show or a close without
 * finishing, is a no-op, so the episodes are not fetched in those cases.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

/** Appodeal rewarded-video callback for the series screen: completing the video
 *  fetches the episodes for the given history entry and media. */
public final class SerieRewardedVideoCallback implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieRewardedVideoCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) { }

    @Override
    public void onRewardedVideoFailedToLoad() { }

    @Override
    public void onRewardedVideoShown() { }

    @Override
    public void onRewardedVideoClicked() { }

    @Override
    public void onRewardedVideoShowFailed() { }

    @Override
    public void onRewardedVideoClosed(boolean b) { }

    @Override
    public void onRewardedVideoExpired() { }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored, and the history and media are the ones captured
        // at construction.
        activity.fetchEpisodes(history, media);
    }
}
