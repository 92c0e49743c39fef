/*
 * Works on a BrowserViewModel over the app's bookmark table, which is emptied before each test,
 * and blocks on the RxJava results subscribed on the io scheduler. One test bookmarks the URL set
 * on the view model. It subscribes to the DAO's bookmark stream mapped to list rows, then deletes
 * the row's bookmark and checks that the stream emits again with an empty list. The other test
 * asks for the bookmark of an unbookmarked URL and expects IllegalStateException.
 */
package com.welririo.ateia.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.i0_2;

import com.google.android.exoplayer2.extractor.flac.a_2;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import dao.DownloadItemDao;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

/**
 * The download browser bookmarks the shown page and knows it is bookmarked; the bookmarks list
 * (as the bookmarks screen reads it) follows the table, so a delete shows without reloading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BrowserBookmarksTest {
    private BrowserViewModel viewModel;
    private DownloadItemDao dao;

    @Before
    public void noBookmarks() {
        viewModel = new BrowserViewModel(RuntimeEnvironment.getApplication());
        dao = viewModel.repository.db.bookmarkDao();
        // blockingFirst takes only the first emission, the table as it stands, so setup does not
        // wait for any later change.
        List<BrowserBookmark> all = dao.getAllBookmarks().subscribeOn(Schedulers.io()).blockingFirst();
        dao.deleteBookmarks(all).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void aBookmarkedPageIsKnownAndTheListFollowsTheTable() throws Exception {
        // The view model bookmarks whatever its url field holds, so the field is set before
        // addBookmark and isBookmarked are called.
        viewModel.url.set("https://example.org/page");
        BrowserBookmark added = viewModel.addBookmark("Page").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("https://example.org/page", added.url);
        assertTrue(viewModel.isBookmarked().subscribeOn(Schedulers.io()).blockingGet());

        // The bookmarks screen's list: rows of the stored bookmarks, again on every change.
        TestSubscriber<List<BrowserBookmarkItem>> rows = dao.getAllBookmarks()
                .subscribeOn(Schedulers.io())
                .flatMapSingle(new a_2())
                .test();
        // The first emission is the table right after the add. Setup emptied it, so it holds just
        // this bookmark.
        rows.awaitCount(1);
        BrowserBookmarkItem row = rows.values().get(0).get(0);
        assertEquals("Page", row.name);

        // Deleting the row (as the screen does, through a plain bookmark) empties the list.
        dao.deleteBookmarks(Collections.singletonList(new i0_2().apply(row))).subscribeOn(Schedulers.io()).blockingGet();
        // The emission after the delete comes on an io thread, so the test polls for up to five
        // seconds. Index 1 is then the list emitted after the delete.
        long until = System.currentTimeMillis() + 5000;
        while (rows.values().size() < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertEquals(2, rows.values().size());
        assertTrue(rows.values().get(1).isEmpty());
        // Cancelling ends the subscription to the table stream before the last check runs.
        rows.cancel();
        assertFalse(viewModel.isBookmarked().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void aPageWithoutBookmarkHasNoneToEdit() {
        viewModel.url.set("https://example.org/other");
        // test() subscribes, and awaitDone waits up to five seconds for the stream to end. No
        // bookmark exists for this URL because setup removed them all.
        viewModel.getBookmark().subscribeOn(Schedulers.io()).test()
                .awaitDone(5, TimeUnit.SECONDS)
                .assertError(IllegalStateException.class);
    }
}
