package app.ui.listeners3;

/**
 * The comments panel of an episode as the comment-post callback reaches it (CommentsObserver):
 * streamHandler is the episode list the episode belongs to, whose context, API and settings post
 * and reload the comments.
 */
public abstract class EpisodeListFragment {
    public MediaStreamHandler streamHandler;
}
