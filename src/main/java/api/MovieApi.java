package api;

import com.welririo.ateia.data.local.dao.FavoriteDao;
import com.welririo.ateia.data.local.dao.HistoryDao;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The home screen's local movie lists (ApiClient.movieApi): the recommended titles, taken from the
 * favourite movies, and an account's continue-watching list, taken from its watch history. Each
 * list is read again on every subscription, on the subscriber's thread.
 */
public final class MovieApi {
    public final FavoriteDao favoritesDao;
    public final HistoryDao historyDao;

    public MovieApi(FavoriteDao favoritesDao, HistoryDao historyDao) {
        this.favoritesDao = favoritesDao;
        this.historyDao = historyDao;
    }

    /** At most limit favourite movies, in the order they were added; all of them when limit is 0. */
    public Observable<List<Media>> getRecommended(int limit) {
        return Observable.fromCallable(() -> {
            List<Media> movies = favoritesDao.getFavoriteMovies();
            return limit > 0 && movies.size() > limit ? new ArrayList<>(movies.subList(0, limit)) : movies;
        });
    }

    /** The titles the account watched (its history); empty when no account is signed in. */
    public Observable<List<History>> getContinueWatching(Integer userId) {
        return Observable.fromCallable(() -> userId == null
                ? new ArrayList<History>() : historyDao.getUserHistory(String.valueOf(userId)));
    }
}
