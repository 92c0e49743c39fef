package app.ui.listeners3;

import app.ui.seriedetails.EpisodeResolveCallback;

/**
 * The quality choice of an episode row of the series screen (QualitySelectionCallback): the
 * in-app player option hands the picked quality back to listener, the row that asked for it.
 */
public abstract class SeasonQualityCallback extends EpisodeResolveCallback {
    public final CommentAdapter.CommentHolder listener;
    public final CommentAdapter.CommentHolder commentHolder;

    protected SeasonQualityCallback(CommentAdapter.CommentHolder listener) {
        super(listener);
        this.listener = listener;
        this.commentHolder = listener;
    }
}
