/*
 * Receives a fetched movie from an RxJava stream and starts MovieDetailsActivity with it as the
 * "movie" extra, using the helper's fragment context.
 */
package app.player.dialogs;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MovieDetailsLauncher implements Observer {
    public final PlayerFragmentHelper owner;

    public MovieDetailsLauncher(PlayerFragmentHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The emitted item is assumed to be a Media; any other type throws ClassCastException.
        Media movies = (Media) o;
        PlayerFragmentHelper helper = this.owner;
        Intent intent = new Intent(helper.this$0.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movies);
        helper.this$0.context.startActivity(intent);
    }

    /**
     * Errors and completion are ignored, so a failed fetch opens nothing and shows nothing.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
