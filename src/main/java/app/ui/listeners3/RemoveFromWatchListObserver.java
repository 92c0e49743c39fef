/*
 * An RxJava observer for removing an item from the watch list. Each emitted result shows the
 * removal toast and swaps the watch-list icon back to the add image. Errors, completion and
 * subscription are ignored, so the icon stays unchanged after a failure.
 */
package app.ui.listeners3;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.listeners.AppUtils;
import io.reactivex.disposables.Disposable;
import api.models.FavoriteResult;
import io.reactivex.Observer;

public final class RemoveFromWatchListObserver implements Observer<FavoriteResult> {
    public final SerieDetailsActivity activity;

    public RemoveFromWatchListObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onNext(@NotNull FavoriteResult response) {
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        // This is the only place here that switches the icon; if no result is emitted, the icon is
        // left as it was.
        activity.binding.watchListImage.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable errorResponse) {

    }
}
