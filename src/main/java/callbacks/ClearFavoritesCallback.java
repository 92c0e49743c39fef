package callbacks;

import io.reactivex.functions.Action;
import repository.ApiClient;

/**
 * Empties the local favourites (movies, series, animes and live channels) when run; the home
 * screen's view model runs it on the io thread at logout (MoviesListViewModel.clearFavorites).
 */
public final class ClearFavoritesCallback implements Action {
    public final ApiClient repository;
    public final int kind;

    public ClearFavoritesCallback(ApiClient repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.favoritesDao.deleteAll();
        repository.seriesDao.deleteAll();
        repository.animeDao.deleteAll();
        repository.streamDao.deleteAll();
    }
}
