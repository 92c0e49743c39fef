/*
 * Handles the result of posting a comment. On success it confirms to the user, hides the keyboard,
 * clears the input, asks the view model to reload the comments for the id held in text, and then
 * attaches a fresh observer that refreshes the recycler. A static weak reference to the last
 * observer is shared by all instances, so the previous observer can be detached before the new one
 * is added. A failure only shows a message.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import api.models.CommentResponse;
import app.home.ContentUpdateObserver;
import app.listeners.AppUtils;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;

public final class CommentPostedCallback implements Observer {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String text;
    public final RecyclerView recycler;
    /**
     * Static, so it is shared across every posted comment. It is weak, so it does not keep an
     * observer alive by itself.
     */
    private static WeakReference<ContentUpdateObserver> lastObserver;

    public CommentPostedCallback(SerieDetailsActivity activity, EditText input, String text, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.text = text;
        this.recycler = recycler;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The response content is not read; reaching onNext is what counts as success.
        CommentResponse commentResponse = (CommentResponse) o;
        AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        int index = SerieDetailsActivity.DEFAULT_INDEX;
        // The keyboard is closed through the focused view's window token, so nothing is hidden
        // when no view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        input.setText("");
        // text must parse as an int; a non-numeric value throws NumberFormatException here, after
        // the input has already been cleared.
        activity.serieViewModel.loadComments(Integer.parseInt(text));
        // Without removing the previous observer, each post would add one more observer to the
        // same LiveData, and the recycler would be refreshed once per earlier post.
        ContentUpdateObserver previous = lastObserver != null ? lastObserver.get() : null;
        if (previous != null) {
            activity.serieViewModel.comments.removeObserver(previous);
        }
        ContentUpdateObserver observer = new ContentUpdateObserver(this, recycler, 2);
        lastObserver = new WeakReference<>(observer);
        // Bound to the activity's lifecycle, so updates stop reaching the observer once the
        // activity is destroyed.
        activity.serieViewModel.comments.observe(activity, observer);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppUtils.showMessage(activity.getApplicationContext(), "Failed to add comment");
    }

    @Override
    public void onComplete() {
    }
}
