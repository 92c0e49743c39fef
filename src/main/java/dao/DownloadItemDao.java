package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * The download browser's bookmarks (table "browser_bookmarks"), newest first. Each call runs when the
 * returned Single is subscribed.
 */
@Dao
public abstract class DownloadItemDao {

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

    public Single<List<BrowserBookmark>> getAllBookmarks() {
        return Single.fromCallable(this::loadAll);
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
