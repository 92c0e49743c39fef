/*
 * Takes the comment list for a title from an RxJava stream and writes its size into the details
 * screen's comment counter, or hides the whole comment section when the list is empty.
 * Subscription, error and completion callbacks are empty, so a failed load leaves the counter and
 * section as they were.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.view.View;

import com.welririo.ateia.R;
import api.models.MediaCatalog;
import app.listeners.AppUtils;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CommentCountCallback implements Observer {


    public final SerieDetailsActivity activity;

    public CommentCountCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The observer is untyped, so each item is cast; an item that is not a MediaCatalog throws
        // ClassCastException here.
        MediaCatalog res = (MediaCatalog) o;
        if (!res.getComments().isEmpty()) {
            // The label is the localized prefix followed directly by the formatted count, with no
            // separator added in code.
            activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(res.getComments().size()));
        } else {
            activity.binding.commentsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
