package app.ui.favorites;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import ui.favorites.FavoriteMoviesAdapter;

/**
 * Confirms removing a movie from the saved list: the local entry is deleted off the main thread
 * (its subscription kept in the adapter's disposables) and the dialog closes without waiting.
 */
public final class DeleteHistoryClickListener implements View.OnClickListener {
    public final FavoriteMoviesAdapter.MovieViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public DeleteHistoryClickListener(FavoriteMoviesAdapter.MovieViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FavoriteMoviesAdapter adapter = holder.adapter;
        // The list is read again once the entry is gone, so the screen drops it.
        adapter.disposables.add(Completable.fromAction(() -> adapter.imageCache.deleteMedia(media))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> adapter.fragment.favorites.postValue(adapter.imageCache.favoritesDao.getFavoriteMovies())));
        dialog.dismiss();
    }
}
