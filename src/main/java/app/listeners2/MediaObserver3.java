/*
 * Opens the streaming details screen for each Media an upstream source emits. It puts the Media
 * into the intent as the movie extra and starts the activity from the callback's adapter context.
 */
package app.listeners2;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MediaObserver3 implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public MediaObserver3(CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object media) {
        Media media2 = (Media) media;
        CastDialogController.CastDialogCallback holder = this.holder;
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media2);
        holder.adapter.context.startActivity(intent);
    }

    /**
     * The disposable is not kept, so this observer cannot cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are ignored, so a failed load opens nothing and shows no message.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
