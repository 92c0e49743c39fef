package com.criteo.publisher;

import app.listeners2.EpisodesAdapter;
import io.reactivex.functions.Action;

/**
 * Background step of an episode row of EpisodesAdapter: records the history entry that playMedia
 * has just filled in the local watch history.
 */
public final class j0_2 implements Action {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public j0_2(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        EpisodesAdapter adapter = holder.adapter;
        adapter.repository.saveHistory(adapter.history);
    }
}
