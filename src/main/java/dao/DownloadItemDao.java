package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The download browser's bookmarks (table "browser_bookmarks"), newest first. Each call runs when the
 * returned Single or Flowable is subscribed.
 */
@Dao
public abstract class DownloadItemDao {
    private final RoomDatabase database;

    DownloadItemDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM browser_bookmarks ORDER BY dateAdded DESC")
    abstract List<BrowserBookmark> loadAll();

    @Delete
    abstract int deleteAll(List<BrowserBookmark> bookmarks);

    @Update
    abstract int updateOne(BrowserBookmark bookmark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertOne(BrowserBookmark bookmark);

    /** Saves the bookmark; one saved before for the same URL is replaced. */
    public Single<Long> addBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> {
            insertOne(bookmark);
            return 1L;
        });
    }

    /**
     * The bookmarks, read again each time the table changes, until the subscription is disposed.
     * The first list comes at once on the subscribing thread, later ones on Room's thread.
     */
    public Flowable<List<BrowserBookmark>> getAllBookmarks() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("browser_bookmarks") {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(loadAll());
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(loadAll());
        }, BackpressureStrategy.LATEST);
    }

    /** Deletes the bookmarks and answers how many rows went. */
    public Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> deleteAll(bookmarks));
    }

    /** Same as deleteBookmarks. */
    public Single<Integer> delete(List<BrowserBookmark> bookmarks) {
        return deleteBookmarks(bookmarks);
    }

    /** Saves the edited bookmark (same URL) and answers how many rows changed. */
    public Single<Integer> update(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> updateOne(bookmark));
    }
}
