package app.listeners2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import api.models.FavoriteResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows a confirmation toast when an add result arrives (despite the name, it is subscribed to
 * the add call). Subscription, error and completion events are ignored.
 */
public final class FavoriteRemovedObserver implements Observer<FavoriteResult> {

    public final CastDialogController.CastDialogCallback owner;

    public FavoriteRemovedObserver(CastDialogController.CastDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull FavoriteResult stateMessage) {
        // The toast text is a fixed literal, not a string resource.
        Toast.makeText(owner.outer.context, "Adicionado aos Favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
