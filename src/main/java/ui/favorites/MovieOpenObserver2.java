/*
 * Opens the series details screen when an Rx stream emits a Media item, using the context of the
 * favorite series tile the observer was made for. Errors, completion and subscription are ignored,
 * so a failed stream opens nothing.
 */
package ui.favorites;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MovieOpenObserver2 implements Observer {
   public final FavoriteSeriesAdapter.SeriesViewHolder holder;

   public MovieOpenObserver2(FavoriteSeriesAdapter.SeriesViewHolder seriesViewHolder) {
      this.holder = seriesViewHolder;
   }

   @Override
   public final void onError(@NotNull Throwable throwable) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }

   @Override
   public final void onNext(@NotNull Object o) {
      Media media;
      Intent intent;
      FavoriteSeriesAdapter.SeriesViewHolder viewHolder;
      // Every emitted value must be a Media. The item goes under the key "movie", the same key the
      // movie observer uses.
      media = (Media)o;
      viewHolder = this.holder;
      intent = new Intent(viewHolder.adapter.context, SerieDetailsActivity.class);
      intent.putExtra("movie", media);
      viewHolder.adapter.context.startActivity(intent);
   }
}
