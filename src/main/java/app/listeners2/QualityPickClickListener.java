/*
 * Plays an episode at one chosen quality. On tap it takes the URL of the option at the stored
 * index, passes it with the episode to playMedia on the parent's host, and hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.quality.QualityOption;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityPickClickListener implements View.OnClickListener {
    public final StreamSelectionListener parent;
    public final LatestEpisodes episode;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    public QualityPickClickListener(int index, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList links, StreamSelectionListener streamSelectionListener) {
        this.parent = streamSelectionListener;
        this.episode = latestEpisodes;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelectionListener streamSelectionListener = this.parent;
        streamSelectionListener.getClass();
        // index must lie within the option list or this throws.
        String str = ((QualityOption) links.get(index)).url;
        LatestEpisodesFragment.LatestEpisodesAdapter.playMedia(streamSelectionListener.host, this.episode, str);
        dialog.hide();
    }
}
