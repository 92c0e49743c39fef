/*
 * Opens the first resolved source of a latest episode using the parent episode row's adapter
 * context, then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeSourceListener implements View.OnClickListener {
    public final StreamSelectCallback holder;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final Dialog dialog;

    public EpisodeSourceListener(StreamSelectCallback holder, ArrayList sources, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = holder.parent;
        Context context = episodeViewHolder.adapter.context;
        // Only entry 0 is used whatever the list holds, so the list must not be empty and its
        // order decides which source plays.
        String url = ((QualityOption) sources.get(0)).url;
        AppUtils.openEpisode(context, url, episode);
        // hide() rather than dismiss() leaves the dialog available for reuse.
        dialog.hide();
    }
}
