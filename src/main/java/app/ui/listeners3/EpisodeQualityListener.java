package app.ui.listeners3;

import app.resolver.VideoResolver;

/**
 * The qualities resolved for an episode row of the series screen (QualityChoiceListener), as the
 * in-app player option of its sheet reaches them: owner is the row that asked.
 */
public abstract class EpisodeQualityListener implements VideoResolver.ResolveCallback {
    public final CommentAdapter.CommentHolder owner;

    protected EpisodeQualityListener(CommentAdapter.CommentHolder owner) {
        this.owner = owner;
    }
}
