/*
 * Opens the series details screen for each Media the observable emits, attaching the media under
 * the "movie" extra and starting from the adapter's context. Errors, completion and subscription
 * are ignored, so a failed load opens nothing.
 */
package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;

public final class SerieOpenObserver implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public SerieOpenObserver(CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object value) {
        final Media media = (Media)value;
        Intent intent = new Intent(this.holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.adapter.context.startActivity(intent);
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
