package app.listeners2;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.models.FavoriteResult;

/**
 * Only a(...) reacts: it shows a fixed short toast without reading the result. The other callbacks
 * are empty, so an error shows nothing.
 */
public final class FavoriteRemoveObserver implements pq.j_2 {
    public final CastDialogController.CastDialogCallback handler;

    public FavoriteRemoveObserver(CastDialogController.CastDialogCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void a(@NotNull Object o) {
        FavoriteResult result = (FavoriteResult) o;
        CastDialogController.CastDialogCallback callback = this.handler;
        Context context = callback.controller.context;
        Toast.makeText(context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void b(@NotNull qq.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
