/*
 * Opens the movie details screen when an Rx stream emits a Media item, using the context of the
 * favorite movie tile the observer was made for. Errors, completion and subscription are ignored,
 * so a failed stream opens nothing.
 */
package ui.favorites;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MovieOpenObserver implements Observer {
   public final FavoriteMoviesAdapter.MovieViewHolder holder;

   public MovieOpenObserver(FavoriteMoviesAdapter.MovieViewHolder movieViewHolder) {
      this.holder = movieViewHolder;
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
      FavoriteMoviesAdapter.MovieViewHolder viewHolder;
      // Every emitted value must be a Media; each one starts another activity, with the item
      // passed under the key "movie".
      media = (Media)o;
      viewHolder = this.holder;
      intent = new Intent(viewHolder.adapter.context, MovieDetailsActivity.class);
      intent.putExtra("movie", media);
      viewHolder.adapter.context.startActivity(intent);
   }
}
