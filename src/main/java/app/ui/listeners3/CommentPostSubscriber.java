package app.ui.listeners3;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentResponse;

/** Observer fired after posting a comment: clears the input and reloads the comment list. */
public final class CommentPostSubscriber implements pq.j_2 {
    public final EpisodeListFragment owner;
    public final EditText input;
    public final Integer commentId;
    public final RecyclerView list;

    public CommentPostSubscriber(EpisodeListFragment owner, EditText input, Integer commentId, RecyclerView list) {
        this.owner = owner;
        this.input = input;
        this.commentId = commentId;
        this.list = list;
    }

    @Override
    public void b(@NotNull qq.b_2 disposable) { }

    /**
     * The input is cleared only on success. onError is empty, so a failed post keeps the typed
     * text and shows nothing.
     */
    @Override
    public void a(Object objectResponse) {
        CommentResponse response = (CommentResponse) objectResponse;
        Toast.makeText(owner.streamHandler.context, "Comment added successfully", Toast.LENGTH_SHORT).show();

        input.setText("");
        // Reloads comments for commentId with the stored access token. The result goes to
        // CommentRefreshSubscriber, which updates the list and scrolls to the end.
        owner.streamHandler.apiClient.service.getComments(commentId, owner.streamHandler.session.getSettings().accessToken)
                .g(hr.a_2.b)
                .e(oq.b_2.a())
                .c(
                        new CommentRefreshSubscriber(this));
    }

    @Override
    public void onError(Throwable throwable) { }

    @Override
    public void onComplete() { }
}
