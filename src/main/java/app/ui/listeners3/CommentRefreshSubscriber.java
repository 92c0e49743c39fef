/*
 * Handles the comment list returned after a post. The catalog's comments go into the comments
 * adapter of the stream handler, reached through the posting subscriber and its fragment. The list
 * is then scrolled to its last item and the adapter is notified. Errors and completion are
 * ignored, so a failed refresh leaves the old comments showing.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import api.models.MediaCatalog;

import comments.CommentsAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer fired after a comment was posted: refreshes the comments adapter and
 *  scrolls the list to the newest comment. */
public final class CommentRefreshSubscriber implements Observer {
    public final CommentPostSubscriber owner;

    public CommentRefreshSubscriber(CommentPostSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits a MediaCatalog; any other type throws
        // ClassCastException inside onNext.
        MediaCatalog catalog = (MediaCatalog) o;
        CommentsAdapter adapter = owner.owner.streamHandler.commentsAdapter;
        adapter.update(catalog.getComments(), owner.owner.streamHandler.context,
                owner.owner.streamHandler.userId, owner.owner.streamHandler.apiClient);
        RecyclerView.Adapter listAdapter = owner.list.getAdapter();
        // Throws NullPointerException if no adapter is attached to the list; with an empty adapter
        // the position passed below is 0 - 1 = -1.
        Objects.requireNonNull(listAdapter);
        owner.list.scrollToPosition(listAdapter.getItemCount() - 1);
        owner.owner.streamHandler.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable) { }

    @Override
    public void onComplete() { }
}
