/*
 * Receives a loaded comment catalog from an RxJava stream and fills the comment list. It hands the
 * comments to the adapter held by the CommentAdapter presenter, attaches that adapter to the
 * RecyclerView, toggles the empty view, shows the count and wires the send button. The class
 * extends EpisodeListFragment and sets its inherited streamHandler to the same presenter.
 * Subscription, error and completion events are ignored, so a failed load leaves the views as they
 * were.
 */
package app.ui.listeners3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import api.models.MediaCatalog;
import app.listeners2.RewardAdClickListener2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CommentsObserver extends EpisodeListFragment implements Observer {
    public final CommentAdapter presenter;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentsCount;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    /**
     * Boxed, so it can carry null through to the send button's listener.
     */
    public final Integer parentId;

    public CommentsObserver(CommentAdapter presenter, RecyclerView commentsList,
                            LinearLayout emptyView, TextView commentsCount,
                            FloatingActionButton sendButton, EditText commentInput,
                            Integer parentId) {
        this.presenter = presenter;
        this.streamHandler = presenter;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.parentId = parentId;
    }

    @Override
    public void onNext(Object obj) {
        MediaCatalog comments = (MediaCatalog) obj;
        CommentAdapter p = presenter;
        p.commentsAdapter.setItems(comments.getComments(), p.context, p.userManager, p.mediaRepository);
        commentsList.setAdapter(p.commentsAdapter);
        
        // Checked after setItems so it reflects the new list: zero items shows emptyView, and any
        // other count hides it.
        if (p.commentsAdapter.getItemCount() == 0) emptyView.setVisibility(View.VISIBLE);
        else emptyView.setVisibility(View.GONE);
        
        // The count comes from the source list, not the adapter; for example, three comments show
        // "3 Comments".
        commentsCount.setText(comments.getComments().size() + " Comments");
        // Each emission sets a new listener that replaces the old one, so the send button always
        // uses this observer's input and parentId.
        sendButton.setOnClickListener(new RewardAdClickListener2(this, commentInput, parentId, commentsList, 1));
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}
    @Override
    public void onError(Throwable e) {}
    @Override
    public void onComplete() {}
}
