/*
 * Reactive observer that opens the anime details screen for each media item it receives, using the
 * context of the adapter's outer fragment. Only onNext does work; subscription, completion and
 * errors are ignored, so a failed stream opens nothing and shows no message.
 */
package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Observer for anime details navigation
public final class AnimeDetailsObserver2 implements Observer {
    public final LatestEpisodesFragment.LatestEpisodesAdapter owner;

    public AnimeDetailsObserver2(LatestEpisodesFragment.LatestEpisodesAdapter a) {

        this.owner = a;
    }

    @Override
    public void onNext(@NotNull Object o) {

        // Each emitted item must be a Media; any other type throws ClassCastException here.
        Media movie = (Media) o;

        Intent intent =
                new Intent(owner.outer.context, AnimeDetailsActivity.class);
        // The item travels under the key "movie"; a receiver looking up another key gets nothing.
        intent.putExtra("movie", movie);
        owner.outer.context.startActivity(intent);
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
