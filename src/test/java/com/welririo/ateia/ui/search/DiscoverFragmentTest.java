package com.welririo.ateia.ui.search;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The search tab (J10), opened from the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiscoverFragmentTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    private static DiscoverFragment openSearch() throws Exception {
        return MainScreen.shown(MainScreen.open(R.id.navigation_search));
    }

    /** A typed query shows the matching titles and their count, and is kept in the history. */
    @Test
    public void typedQueryShowsTheMatchingTitles() throws Exception {
        DiscoverFragment search = openSearch();
        search.binding.searchInput.setText("harbor");

        assertTrue(waitFor(() -> search.searchAdapter.items != null));
        List<String> names = new ArrayList<>();
        for (Media m : search.searchAdapter.items) {
            names.add(m.getName() != null ? m.getName() : m.getTitle());
        }
        assertEquals(List.of("Star Harbor", "Star Harbor: Return", "Harbor Lights"), names);
        assertTrue(search.binding.resultsCount.getText().toString().endsWith(" - 3"));
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());
        assertEquals(List.of("harbor"), search.suggestionAdapter.loadHistory());
    }

    /** A query nothing matches shows the no-results view. */
    @Test
    public void unmatchedQueryShowsNoResults() throws Exception {
        DiscoverFragment search = openSearch();
        search.binding.searchInput.setText("zzzz");
        assertTrue(waitFor(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE));
    }

    /**
     * The history keeps the last 8 queries of 3 characters or more, oldest first; a repeated query
     * moves to the end instead of being listed twice.
     */
    @Test
    public void historyKeepsTheLastEightQueries() throws Exception {
        DiscoverFragment search = openSearch();
        SearchQueryFunction searchFor = new SearchQueryFunction(search);
        for (String q : new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight", "two", "ab", "nine"}) {
            searchFor.apply(q);
        }
        assertEquals(List.of("three", "four", "five", "six", "seven", "eight", "two", "nine"),
                search.suggestionAdapter.loadHistory());
    }
}
