package com.google.firebase.remoteconfig.internal;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import comments.CommentsAdapter;

/**
 * Told by the series' comments list when one of its comments was deleted: the series' comments
 * load again (the comments observer of the open dialog shows them).
 */
public final class CommentActionCallback implements CommentsAdapter.LoginCallback {
    public final SerieDetailsActivity activity;
    public final String serieId;

    public CommentActionCallback(SerieDetailsActivity activity, String serieId) {
        this.activity = activity;
        this.serieId = serieId;
    }

    @Override
    public void onSuccess() {
        activity.serieViewModel.loadComments(Integer.parseInt(serieId));
    }
}
