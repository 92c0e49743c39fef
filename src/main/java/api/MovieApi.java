package api;

import com.welririo.ateia.data.local.dao.FavoriteDao;
import com.welririo.ateia.data.local.dao.HistoryDao;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * The home screen's local movie lists (ApiClient.movieApi): the recommended titles, taken from the
 * favourite movies, and an account's continue-watching list, taken from its watch history. Each
 * list is read again on every subscription, on the subscriber's thread; the continue-watching list
 * is read again too whenever the history changes (see {@link #watching}).
 */
public final class MovieApi {
    public final FavoriteDao favoritesDao;
    public final HistoryDao historyDao;
    /** The database of the DAOs, whose changes the watching lists follow. */
    public final RoomDatabase database;

    public MovieApi(FavoriteDao favoritesDao, HistoryDao historyDao, RoomDatabase database) {
        this.favoritesDao = favoritesDao;
        this.historyDao = historyDao;
        this.database = database;
    }

    /**
     * The rows of query, read on subscription and again each time table changes (on Room's thread),
     * as Room's observable queries give them.
     */
    public static <T> Observable<List<T>> watching(RoomDatabase database, String table, Callable<List<T>> query) {
        return Observable.<List<T>>create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(table) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    try {
                        emitter.onNext(query.call());
                    } catch (Exception e) {
                        emitter.tryOnError(e);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(query.call());
        }).serialize();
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
        return watching(database, "history", () -> userId == null
                ? new ArrayList<History>() : historyDao.getUserHistory(String.valueOf(userId)));
    }
}
