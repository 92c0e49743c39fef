/*
 * An RxJava observer for a favorites request. Each emitted result shows a fixed confirmation toast
 * through the application context and logs the same text with Timber. Subscription, completion and
 * errors are ignored, so a failed request gives the user no feedback.
 */
package app.ui.listeners3;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.listeners.AppUtils;
import io.reactivex.disposables.Disposable;
import api.models.FavoriteResult;
import timber.log.Timber;
import io.reactivex.Observer;

public final class FavoriteToggleObserver implements Observer<FavoriteResult> {
    public final SerieDetailsActivity activity;

    public FavoriteToggleObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onNext(@NotNull FavoriteResult response) {
        // The response content is not read; any emission is treated as success.
        AppUtils.showToast(activity.getApplicationContext(), "Adicionado aos Favoritos");
        Timber.d("Adicionado aos Favoritos", new Object[0]);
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
