/*
 * Plays a chosen stream when its option view is tapped. It takes the QualityOption at the stored
 * index and passes its URL and the episode to EpisodesAdapter.EpisodeViewHolder.playMedia with the
 * row holder from the callback. It then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener
{
    public final QualitySelectionCallback holder;
    public final LatestEpisodes episode;
    public final ArrayList streamList;
    public final int index;
    public final Dialog dialog;

    public StreamOptionClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            ArrayList streamList,
            QualitySelectionCallback holder)
    {
        this.holder = holder;
        this.episode = episode;
        this.streamList = streamList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        QualitySelectionCallback callback = holder;
        EpisodesAdapter.EpisodeViewHolder downloadHolder = callback.holder;
        // index must be valid for streamList and the entry must be a QualityOption, or this line
        // throws.
        String url = ((QualityOption) streamList.get(index)).url;
        EpisodesAdapter.EpisodeViewHolder.playMedia(downloadHolder, episode, url);
        dialog.hide();
    }
}
