package app.ui.listeners3;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import api.models.CommentResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Observer fired after posting a comment: clears the input and reloads the comment list. */
public final class CommentPostSubscriber implements Observer {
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
    public void onSubscribe(@NotNull Disposable disposable) { }

    /**
     * The input is cleared only on success. onError shows a message, so a failed post keeps the
     * typed text and tells the user.
     */
    @Override
    public void onNext(Object objectResponse) {
        CommentResponse response = (CommentResponse) objectResponse;
        Toast.makeText(owner.streamHandler.context, "Comment added successfully", Toast.LENGTH_SHORT).show();

        input.setText("");
        // Reloads comments for commentId with the stored access token. The result goes to
        // CommentRefreshSubscriber, which updates the list and scrolls to the end.
        owner.streamHandler.apiClient.service.getMediaComments(commentId, owner.streamHandler.session.getSettings().accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CommentRefreshSubscriber(this));
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(owner.streamHandler.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() { }
}
