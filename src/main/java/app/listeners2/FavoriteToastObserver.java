/*
 * Shows a short toast with the media title taken from the holder for each value the observable
 * emits, using the context of the details holder's adapter. Errors, completion and subscription do
 * nothing.
 */
package app.listeners2;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import api.models.FavoriteResult;
import io.reactivex.Observer;

public final class FavoriteToastObserver implements Observer {
    public final CastDialogController.CastDialogCallback.FavoriteAddHolder holder;

    public FavoriteToastObserver(CastDialogController.CastDialogCallback.FavoriteAddHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object value) {
        // The cast throws ClassCastException if the observable emits anything but a
        // FavoriteResult.
        FavoriteResult result = (FavoriteResult)value;
                Toast.makeText(this.holder.detailsHolder.adapter.context, "Adicionado " + this.holder.media.getTitle() + " ao Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

}
