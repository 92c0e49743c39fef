/*
 * RxJava observer that shows a short "Removido dos Favoritos" toast, using the cast dialog
 * controller's context, for each FavoriteResult it receives. Its subscribe, complete and error
 * callbacks do nothing, so an error produces no message.
 */
package app.listeners2;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import api.models.FavoriteResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class FavoriteRemoveObserver implements Observer {
    public final CastDialogController.CastDialogCallback handler;

    public FavoriteRemoveObserver(CastDialogController.CastDialogCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The emitted item is cast to FavoriteResult, so an item of another type throws
        // ClassCastException.
        FavoriteResult result = (FavoriteResult) o;
        CastDialogController.CastDialogCallback callback = this.handler;
        Context context = callback.controller.context;
        Toast.makeText(context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
