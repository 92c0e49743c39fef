package com.applovin.impl;

import app.ui.listeners3.CommentAdapter;
import comments.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Told by an episode's comments list when one of its comments was deleted: the episode's comments
 * load again into the list.
 */
public final class c00 implements CommentsAdapter.LoginCallback {
    public final CommentAdapter adapter;
    public final Integer episodeId;

    public c00(CommentAdapter adapter, Integer episodeId) {
        this.adapter = adapter;
        this.episodeId = episodeId;
    }

    @Override
    public void onSuccess() {
        CommentAdapter a = adapter;
        a.apiClient.apiService.getEpisodeComments(episodeId, a.appSession.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(catalog -> a.commentsAdapter.setItems(catalog.getComments(), a.context, a.userManager, a.mediaRepository),
                        error -> { });
    }
}
