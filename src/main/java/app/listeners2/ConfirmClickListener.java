/*
 * Click handler that plays the stored episode through
 * LatestEpisodesFragment.LatestEpisodesAdapter.playLatestEpisode, using the owner's host, and then
 * hides the dialog it was given.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.quality.QualityOption;

import java.util.ArrayList;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;

    public final ArrayList sources;

    public final StreamSelectionListener owner;

    public final Dialog dialog;

    public ConfirmClickListener(StreamSelectionListener owner, LatestEpisodes episode, ArrayList sources, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelectionListener owner = this.owner;

        // Always takes the first entry of sources, since the listener holds no index, so an empty
        // list throws IndexOutOfBoundsException before the dialog is hidden.
        String url = ((QualityOption) this.sources.get(0)).url;
        LatestEpisodesFragment.LatestEpisodesAdapter.playLatestEpisode(owner.host, this.episode, url);
        this.dialog.hide();
    }
}
