/*
 * Opens the source at index from the list for a latest episode, using the context reached through
 * the StreamSelectionListener's host adapter, then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int index;
    public final LatestEpisodes episode;
    public final ArrayList list;

    /**
     * Gives access to the host adapter, whose outer object supplies the Context.
     */
    public final StreamSelectionListener holder;

    public EpisodeDialogListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList list, StreamSelectionListener holder) {
        this.holder = holder;
        this.list = list;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        LatestEpisodesFragment.LatestEpisodesAdapter callbacks = holder.host;
        Context context = callbacks.outer.context;
        // index must fall within list; for example, index 2 needs at least three entries, or get
        // throws IndexOutOfBoundsException.
        String url = ((QualityOption) list.get(index)).url;
        AppUtils.openEpisode(context, url, episode);
        dialog.hide();
    }
}
