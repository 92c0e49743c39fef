/*
 * Starts playback of an episode's link from the episode details screen when tapped, then hides the
 * dialog that offered the choice.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import app.listeners.AppUtils;

public final class EpisodeDetailsClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDetailsClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The activity serves as the context for playback; hide() keeps the dialog object, unlike
        // dismiss().
        AppUtils.playEpisode(activity, episode.getLink(), episode);
        dialog.hide();
    }
}
