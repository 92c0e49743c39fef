/*
 * Robolectric test of the bookmark table. It empties the table, adds two bookmarks, renames one
 * through a second view model's DAO and deletes the other. After each step it checks the rows,
 * sorted as BrowserBookmarkItem sorts them.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import dao.DownloadItemDao;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The bookmarks screens' store: a bookmark is saved, edited (same URL) and deleted through the
 * bookmark DAO of the screens' view models, and the list shows the newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookmarksTest {

    /**
     * Builds an entity from its three shown fields; the test expects the row with the later
     * dateAdded to sort first.
     */
    private static BrowserBookmark bookmark(String url, String name, long dateAdded) {
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = url;
        bookmark.name = name;
        bookmark.dateAdded = dateAdded;
        return bookmark;
    }

    private static List<BrowserBookmarkItem> rows(DownloadItemDao dao) {
        List<BrowserBookmarkItem> rows = new ArrayList<>();
        // Subscribes on the io scheduler and blocks for the first list the query emits, so each
        // check reads the table as it is now.
        for (BrowserBookmark bookmark : dao.getAllBookmarks().subscribeOn(Schedulers.io()).blockingFirst()) {
            rows.add(new BrowserBookmarkItem(bookmark));
        }
        // Uses BrowserBookmarkItem's natural order; with dateAdded 2000 and 1000, B comes before
        // A.
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void aBookmarkIsSavedEditedAndDeleted() {
        ConfigViewModel viewModel = new ConfigViewModel(RuntimeEnvironment.getApplication());
        DownloadItemDao dao = viewModel.repository.db.bookmarkDao();
        // Starts from an empty table, so rows left by other tests don't change the counts below.
        dao.deleteBookmarks(dao.getAllBookmarks().subscribeOn(Schedulers.io()).blockingFirst())
                .subscribeOn(Schedulers.io()).blockingGet();

        dao.addBookmark(bookmark("https://example.org/a", "A", 1000)).subscribeOn(Schedulers.io()).blockingGet();
        dao.addBookmark(bookmark("https://example.org/b", "B", 2000)).subscribeOn(Schedulers.io()).blockingGet();
        List<BrowserBookmarkItem> saved = rows(dao);
        assertEquals(2, saved.size());
        assertEquals("B", saved.get(0).name);

        // The edit screen's view model reaches the same table.
        SettingsViewModel2 editModel = new SettingsViewModel2(RuntimeEnvironment.getApplication());
        BrowserBookmark edited = bookmark("https://example.org/a", "A renamed", 1000);
        // The edited entity keeps A's URL and dateAdded, so the update is expected to report
        // exactly one changed row.
        assertEquals(Integer.valueOf(1), editModel.repository.database.bookmarkDao().update(edited)
                .subscribeOn(Schedulers.io()).blockingGet());
        // A keeps dateAdded 1000 and so still sorts after B, at index 1, now with its new name.
        assertEquals("A renamed", rows(dao).get(1).name);

        // saved.get(0) is B, the newest row, so deleting it leaves only A.
        dao.deleteBookmarks(Collections.singletonList(saved.get(0))).subscribeOn(Schedulers.io()).blockingGet();
        List<BrowserBookmarkItem> left = rows(dao);
        assertEquals(1, left.size());
        assertEquals("https://example.org/a", left.get(0).url);
        // The one row left equals an item built from the edited entity, which shows the rename is
        // what the table holds.
        assertTrue(left.get(0).equals(new BrowserBookmarkItem(edited)));
    }
}
