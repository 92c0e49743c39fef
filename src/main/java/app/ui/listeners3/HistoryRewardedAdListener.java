/*
 * An IronSource LevelPlay rewarded-video listener for the series details screen. Once the user
 * earns the reward, it loads episodes for the stored history entry and media through the activity.
 * Every other ad event, including a failed show or no ad being available, is a no-op, so episodes
 * are fetched only after a reward.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class HistoryRewardedAdListener implements LevelPlayRewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public HistoryRewardedAdListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Passes the history and media captured at construction. Each reward callback triggers
        // another fetch, since the listener keeps no flag between calls.
        activity.fetchEpisodes(this.history, this.media);
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }
}
