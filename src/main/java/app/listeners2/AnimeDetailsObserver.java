/*
 * Receives one media-detail result and opens the anime details screen with it under the "movie"
 * extra, starting from the dialog controller's context. Subscription, completion and errors are
 * ignored, so a failed request opens nothing and shows nothing.
 */
package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AnimeDetailsObserver implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public AnimeDetailsObserver(CastDialogController.CastDialogCallback dialogCallback) {
        this.holder = dialogCallback;
    }

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        CastDialogController.CastDialogCallback dialogCallback = this.holder;
        Intent intent = new Intent(dialogCallback.controller.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        dialogCallback.controller.context.startActivity(intent);
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
