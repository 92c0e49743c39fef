package com.criteo.publisher;

import app.home.HomeFragment2;
import app.listeners2.EpisodesAdapter;
import io.reactivex.functions.Action;

/**
 * One background step serving two owners, chosen by kind: 5 reloads the home screen's
 * notifications once clearing them has finished (target is the HomeFragment2), 6 records the
 * episode row's history entry in the local watch history (target is the episode row).
 */
public final class i0_2 implements Action {
    public final Object target;
    public final int kind;

    public i0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((HomeFragment2) target).updateUi();
        } else {
            EpisodesAdapter adapter = ((EpisodesAdapter.EpisodeViewHolder) target).adapter;
            adapter.repository.saveHistory(adapter.history);
        }
    }
}
