/*
 * Adds an episode to the queue from a dialog button: it passes the episode's link and the episode
 * to AppUtils.addToQueue with the view holder's adapter context, then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;

public final class ShowEpisodeDialogListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder handler;
    public final Dialog dialog;
    public final LatestEpisodes episode;

    public ShowEpisodeDialogListener(EpisodesAdapter.EpisodeViewHolder handler,
            LatestEpisodes episode,
            Dialog dialog) {
        this.handler = handler;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.handler.adapter.context;
        AppUtils.addToQueue(context, this.episode.getLink(), this.episode);
        // The dialog is hidden only after addToQueue returns, so an exception there leaves it on
        // screen.
        this.dialog.hide();
    }
}
