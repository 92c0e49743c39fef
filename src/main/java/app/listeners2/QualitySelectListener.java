package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import api.models.MediaCatalog;
import streams.StreamLink;

/**
 * The server list of an episode row of EpisodesAdapter (server selection mode 1): the picked
 * server's link opens in the embed player when it is flagged embed, else in the app's player.
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final StreamResultObserver2 observer;
    public final LatestEpisodes episode;
    public final MediaCatalog catalog;

    public QualitySelectListener(StreamResultObserver2 observer, LatestEpisodes episode, MediaCatalog catalog) {
        this.observer = observer;
        this.episode = episode;
        this.catalog = catalog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodesAdapter.EpisodeViewHolder holder = observer.holder;
        StreamLink link = catalog.getEpisodes().get(0).getVideos().get(which);
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            holder.adapter.context.startActivity(intent);
        } else {
            EpisodesAdapter.EpisodeViewHolder.playMedia(holder, episode, link.getLink());
        }
    }
}
