/*
 * Applies the comments reloaded after a post. It reaches the presenter through CommentPostObserver
 * and its CommentsListObserver, replaces the shared adapter's comments, scrolls to the end and
 * notifies the adapter. Reload errors are ignored.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.CommentsAdapter;
import api.models.MediaCatalog;
import api.models.CommentResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentsLoadObserver implements Observer {
    public final CommentPostObserver parent;

    public CommentsLoadObserver(CommentPostObserver commentPostObserver) {
        this.parent = commentPostObserver;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        MediaCatalog updatedComments = (MediaCatalog) obj;
        CommentsAdapter adapter = this.parent.parent.holder.outer.commentsAdapter;
        List<CommentResponse> res = updatedComments.getComments();
        CommentsListObserver commentsListObserver = this.parent.parent;
        AnimeDetailsPresenter animeDetailsPresenter = commentsListObserver.holder.outer;
        adapter.setComments(res, animeDetailsPresenter.context, animeDetailsPresenter.authManager, commentsListObserver.holder.outer.repository);
        // The list's adapter is the one CommentsListObserver attached, so this scrolls to its last
        // row. With no rows, the position passed is -1.
        this.parent.list.scrollToPosition(this.parent.list.getAdapter().getItemCount() - 1);
        // notifyDataSetChanged makes the list rebind every row from the new comments.
        this.parent.parent.holder.outer.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
