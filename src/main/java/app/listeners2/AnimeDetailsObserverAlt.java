/*
 * Same details navigation as AnimeDetailsObserver2, but reached through a media view holder whose
 * adapter supplies the context. Each emitted Media starts AnimeDetailsActivity with the item under
 * "movie"; the other observer callbacks do nothing, so errors pass silently.
 */
package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AnimeDetailsObserverAlt implements Observer {
    public final MediaAdapter.MediaViewHolder owner;

    public AnimeDetailsObserverAlt(MediaAdapter.MediaViewHolder holder) {

        this.owner = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {

        // A non-Media emission fails here with ClassCastException.
        Media item = (Media) o;
        Intent intent =
                new Intent(owner.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", item);
        owner.adapter.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
