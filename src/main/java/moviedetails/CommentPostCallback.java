/*
 * On a successful post, this shows a toast, empties the input and fetches the whole comment
 * catalog again for the media id. It hands the catalog to the comments callback and then scrolls
 * to the last item. A failure of either the post or the fetch shows its message as a toast.
 * Neither subscription is kept, because both onSubscribe methods do nothing.
 */
package moviedetails;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import api.models.CommentResponse;
import api.models.MediaCatalog;
import app.moviedetails.listeners.CommentsLoadCallback;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The answer to a posted movie comment: the input is cleared and the comments are loaded again,
 * scrolled to the newest. A failed post keeps the typed text.
 */
public final class CommentPostCallback implements Observer<CommentResponse> {
    /**
     * Supplies the activity and receives the fetched catalog for display.
     */
    public final CommentsLoadCallback callback;
    public final EditText input;
    /**
     * Must hold a decimal integer, because parseInt throws on anything else.
     */
    public final String mediaId;
    public final RecyclerView list;

    public CommentPostCallback(CommentsLoadCallback callback, EditText input, String mediaId, RecyclerView list) {
        this.callback = callback;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    @Override
    public void onNext(CommentResponse response) {
        MovieDetailsActivity activity = callback.activity;
        Toast.makeText(activity, R.string.comment_sent, Toast.LENGTH_SHORT).show();
        // The input is cleared only here, so a failed post keeps the text.
        input.setText("");
        activity.resumeStore.api.getComments(Integer.parseInt(mediaId), activity.appSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MediaCatalog>() {
                    @Override
                    public void onNext(MediaCatalog catalog) {
                        callback.onNext(catalog);
                        // Runs after callback.onNext, so the count is read once the catalog has
                        // been handed over. With 0 items, 0 - 1 = -1 becomes position 0.
                        list.scrollToPosition(Math.max(0, activity.mediaLoader.getItemCount() - 1));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(callback.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
