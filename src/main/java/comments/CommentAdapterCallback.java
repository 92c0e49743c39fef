/*
 * Deletes a comment from its options menu. A click on the delete item sends the request for this
 * comment's id on the IO scheduler, and this same object receives the answer on the main thread.
 * On success the comment leaves the adapter's list, its row's removal is signalled, and the screen
 * is told through the adapter's callbacks. On failure the error text is shown.
 */
package comments;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.welririo.ateia.R;

import api.models.CommentResponse;
import api.models.FavoriteResult;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The options menu of a comment: "delete" removes the comment on the server, then drops it from
 * the list and tells the screen.
 */
public final class CommentAdapterCallback implements PopupMenu.OnMenuItemClickListener, Observer<FavoriteResult> {
    public final CommentsAdapter adapter;
    public final CommentResponse comment;

    public CommentAdapterCallback(CommentsAdapter adapter, CommentResponse comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other menu item is reported as not handled (false), so it can go to other handlers.
        if (item.getItemId() != R.id.delete_menu) {
            return false;
        }
        adapter.repository.api.deleteMediaComment(String.valueOf(comment.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
        return true;
    }

    @Override
    public void onNext(FavoriteResult result) {
        // The position is looked up again at answer time because rows may have moved since the
        // menu opened. indexOf matches by equals, and -1 means the comment is already gone, so
        // only the toast and the reload follow.
        int position = adapter.items.indexOf(comment);
        if (position >= 0) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        adapter.notifyChanged();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
