/*
 * Fills the comment list when a MediaCatalog for one media item arrives. It loads the comments
 * into the presenter's shared CommentsAdapter, attaches that adapter to the RecyclerView, toggles
 * the empty view and writes the count. Only after that does it wire the send button, so the button
 * gets this class's listener only after a successful load. A failed load does nothing and leaves
 * the views as they were.
 */
package app.ui.listeners2;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.CommentsAdapter;
import api.models.MediaCatalog;
import api.models.CommentResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentsListObserver implements Observer {
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final Integer id;

    public CommentsListObserver(AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer num) {
        this.holder = presenterAdCallback;
        this.list = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
        this.sendButton = floatingActionButton;
        this.input = editText;
        this.id = num;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        // obj must be a MediaCatalog, otherwise the cast throws ClassCastException.
        MediaCatalog details = (MediaCatalog) obj;
        CommentsAdapter adapter = this.holder.outer.commentsAdapter;
        List<CommentResponse> res = details.getComments();
        AnimeDetailsPresenter animeDetailsPresenter = this.holder.outer;
        adapter.setComments(res, animeDetailsPresenter.context, animeDetailsPresenter.authManager, animeDetailsPresenter.repository);
        // The adapter is read again from the presenter, so the list is given the same object that
        // setComments just filled.
        this.list.setAdapter(this.holder.outer.commentsAdapter);
        // The empty view follows the adapter's item count, while the label uses the size of the
        // comment list; with three comments the label reads "3 Comments".
        if (this.holder.outer.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.countView.setText(details.getComments().size() + " Comments");
        this.sendButton.setOnClickListener(new CommentOrShareClickListener(this, this.input, this.id, this.list, 0));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
