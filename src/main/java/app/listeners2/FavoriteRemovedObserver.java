package app.listeners2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import favorites.FavoriteResult;

/**
 * Shows a confirmation toast when a removal result arrives. Subscription, error and completion
 * events are ignored.
 */
public final class FavoriteRemovedObserver implements pq.j_2<FavoriteResult> {

    public final CastDialogController.CastDialogCallback owner;

    public FavoriteRemovedObserver(CastDialogController.CastDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(@NotNull qq.b_2 disposable) {
    }

    @Override
    public void a(@NotNull FavoriteResult stateMessage) {
        // The toast text is a fixed literal, not a string resource.
        Toast.makeText(owner.outer.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
