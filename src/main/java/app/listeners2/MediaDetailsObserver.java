/*
 * RxJava observer that opens the series details screen for each Media it receives. It casts the
 * item to Media, puts it in the intent under "movie" and starts the activity from the view
 * holder's adapter context. The other Observer callbacks are empty, so errors and completion are
 * ignored.
 */
package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MediaDetailsObserver implements Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder handler;

    public MediaDetailsObserver(LatestEpisodesAdapter.EpisodeViewHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        Media media = (Media) o;
        LatestEpisodesAdapter.EpisodeViewHolder adsState = this.handler;
        Intent intent = new Intent(adsState.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        adsState.adapter.context.startActivity(intent);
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
