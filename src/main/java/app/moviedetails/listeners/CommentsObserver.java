/*
 * Receives the media catalog loaded for the details screen and shows its comment count, or hides
 * the comments container when there are no comments or the load fails. Only onNext and onError
 * act; subscription and completion are ignored.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import api.models.MediaCatalog;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CommentsObserver implements Observer {

    public final MovieDetailsActivity activity;

    public CommentsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The raw Observer hands over an Object, so the stream must emit MediaCatalog or this cast
        // throws.
        MediaCatalog mediaCatalog = (MediaCatalog) o;
        if (!mediaCatalog.getComments().isEmpty()) {
            // Example: three comments show the comment_size_views text followed by
            // AppUtils.formatNumber(3).
            activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(mediaCatalog.getComments().size()));
        } else {
            activity.binding.commentsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        activity.binding.commentsContainer.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
