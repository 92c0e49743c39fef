/*
 * Opens a latest episode with the stored type string through AppUtils when a dialog option is
 * clicked, then hides that dialog; the context comes from the episode holder's adapter.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

public final class StreamClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public StreamClickListener(LatestEpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episodes, Dialog dialog) {
        this.holder = holder;
        this.type = type;

        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        AppUtils.openLatestEpisode(this.holder.adapter.context, this.type, this.episodes);
        // hide() keeps the dialog attached rather than dismissing it.
        this.dialog.hide();
    }
}
