/*
 * Plays the stream the user picks from a list of resolved quality options. The tapped row's
 * QualityOption URL goes to AppUtils.playEpisodeLink together with the episode, and the dialog is
 * then hidden. The context is reached through the QualityChoiceListener's episode holder.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.quality.QualityOption;
import app.listeners.AppUtils;
import session.AppSession;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QueueItemClickListener implements View.OnClickListener {
    public final QualityChoiceListener parentHolder;
    public final ArrayList items;
    public final int position;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public QueueItemClickListener(int position, Dialog dialog, LatestEpisodes episodes, ArrayList items, QualityChoiceListener parentHolder) {
        this.parentHolder = parentHolder;
        this.items = items;
        this.position = position;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter.EpisodeViewHolder holder = this.parentHolder.holder;
        Context context = holder.adapter.context;
        // items must hold QualityOption entries and position must index into it. Any other element
        // type fails the cast.
        String url = ((QualityOption) this.items.get(this.position)).url;
        AppSession settings = holder.adapter.settings;
        AppUtils.playEpisodeLink(context, url, this.episodes);
        this.dialog.hide();
    }
}
