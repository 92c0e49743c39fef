package app.ui.seriedetails;

import app.resolver.SourceFetcher;
import app.ui.listeners3.CommentAdapter;

/**
 * The qualities resolved for an episode row of the series screen, as the player sheet's options
 * reach them: viewHolder is the row that asked (its owner is the episode list).
 */
public abstract class EpisodeResolveCallback implements SourceFetcher.FetchCallback {
    public final CommentAdapter.CommentHolder viewHolder;

    protected EpisodeResolveCallback(CommentAdapter.CommentHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
