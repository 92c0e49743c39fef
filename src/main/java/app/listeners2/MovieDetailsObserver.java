/*
 * Opens the movie details screen for each Media a request emits, and shows the app's error toast
 * when the request fails. Subscription and completion need no action.
 */
package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.listeners.ToastUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MovieDetailsObserver implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public MovieDetailsObserver(CastDialogController.CastDialogCallback detailsFragmentHolder) {
        this.holder = detailsFragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object result) {
        // The result is cast to Media, so any other emitted type throws ClassCastException. Each
        // emission starts another activity, with the item stored under the key "movie".
        var intent = new Intent(this.holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", (Media) result);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable e) {
        ToastUtils.showError(this.holder.adapter.context);
    }

    @Override
    public final void onComplete() {
    }
}
