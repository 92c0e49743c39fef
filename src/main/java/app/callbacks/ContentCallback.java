package app.callbacks;

import app.listeners2.LatestEpisodesAdapter;
import io.reactivex.functions.Action;

/**
 * Background step of a latest-episode row, run off the main thread after the player starts. Kind 7
 * (the only one the rows use) records the history entry playEpisode has just filled in the local
 * watch history.
 */
public final class ContentCallback implements Action {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final int kind;

    public ContentCallback(LatestEpisodesAdapter.EpisodeViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        LatestEpisodesAdapter adapter = holder.adapter;
        adapter.episodeApi.saveHistory(adapter.history);
    }
}
