/*
 * Click handler for a dialog row that plays a latest episode and then hides the dialog. The
 * constructor used fixes mode: the first stores a source list and a StreamSelectionListener and
 * opens the indexed source's URL through AppUtils, while the second stores a single URL string and
 * an EpisodeViewHolder and hands playback to that holder.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;
import app.quality.QualityOption;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogModeListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int index;

    /**
     * Set only by the constructors: 0 means holder is a StreamSelectionListener and payload a
     * list, 1 means an EpisodeViewHolder and a String.
     */
    public final int mode;
    /**
     * Typed Serializable so one field can hold either form; it is cast back on click according to
     * mode.
     */
    public final Serializable payload;
    public final Object holder;

    public DialogModeListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList payload, StreamSelectionListener holder) {
        mode = 0;
        this.holder = holder;
        this.payload = payload;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    public DialogModeListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, String payload, int index, Dialog dialog) {
        mode = 1;
        this.holder = holder;
        this.episode = episode;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                LatestEpisodesFragment.LatestEpisodesAdapter detailsCallbacks = ((StreamSelectionListener) holder).host;
                Context context = detailsCallbacks.outer.context;
                ArrayList arrayList = (ArrayList) payload;
                String str = ((QualityOption) arrayList.get(index)).url;
                AppUtils.openEpisodeStream(context, str, episode);
                // hide() keeps the dialog object for reuse rather than dismissing it.
                dialog.hide();
                return;
            }
            // Mode 1 is the only other value the constructors set.
            default:
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) holder;
                episodeViewHolder.playEpisode(index, episode, (String) payload);
                dialog.hide();
                return;
        }
    }
}
