/*
 * Checks two paged browse lists against the backend. Each test builds a live paged list over a
 * DataSource.Factory the way the app's paging factories do. It waits with BackendFixture.await
 * until the first page is not empty, then compares the names in order. Each test gets a new
 * fixture, closed afterwards, so every test starts from a fresh in-memory database.
 */
package com.welririo.ateia.ui.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.welririo.ateia.data.local.entity.Media;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

import catalog.EighthPageDataSourceFactory;
import coroutines.ExecutorDispatchers;
import executors.TaskExecutors;
import kotlinx.coroutines.CoroutineDispatcher;
import paging.DispatchingSourceFactory;
import paging.LivePageList;
import paging.PagingSourceAdapter;

/** The browse lists (sorts, networks) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BrowseListsTest {
    private BackendFixture backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The "by rating" sort of the series tab pages in the series, best rated first. */
    @Test
    public void seriesByRatingPageInBestRatedFirst() {
        // The assertion compares the whole list in order, so it checks the sort as well as the
        // contents.
        PagedList<Media> page = BackendFixture.await(livePages(new EighthPageDataSourceFactory(backend.api, backend.session)),
                list -> !list.isEmpty());
        assertEquals(List.of("Harbor Lights", "Laugh Track"), names(page));
    }

    /** A network's titles (movies, series and animes of that network) page in. */
    @Test
    public void networkTitlesPageIn() {
        // The list for network "1" mixes movies and series; the expected order is the order the
        // page arrives in.
        PagedList<Media> page = BackendFixture.await(livePages(backend.apiClient.dataSourceFactory("1", false, false)),
                list -> !list.isEmpty());
        assertEquals(List.of("Red Canyon", "The Odd Couple Trip", "Harbor Lights", "Sky Blades"), names(page));
    }

    /** A live paged list over a factory, built the way the app's paging factories build one. */
    private static LiveData<PagedList<Media>> livePages(DataSource.Factory<Integer, Media> factory) {
        // One dispatcher on the IO executor is used both to fetch pages and to run the wrapped
        // source factory. The main executor only delivers results.
        CoroutineDispatcher fetch = ExecutorDispatchers.from(TaskExecutors.ioExecutor);
        // Placeholders are off, so the list holds only loaded items. With a page size of 12, the
        // first page can hold all four expected items, and the non-empty check can pass only once
        // real items exist.
        return new LivePageList<>(new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build(),
                new PagingSourceAdapter(fetch, new DispatchingSourceFactory(fetch, factory)),
                ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetch);
    }

    private static List<String> names(List<Media> media) {
        List<String> names = new ArrayList<>();
        for (Media m : media) {
            // A series carries a name and a movie a title; when both are set, the name is used.
            names.add(m.getName() != null ? m.getName() : m.getTitle());
        }
        return names;
    }
}
