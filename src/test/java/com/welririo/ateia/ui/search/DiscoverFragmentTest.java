/*
 * Robolectric tests of the search tab, opened through the main screen's bottom navigation against
 * a local backend started once for the class. openSearch returns the fragment that is shown.
 * Results, suggestions and genre cards load asynchronously, so every check on them polls with
 * waitFor first. The tests read the adapters and view holders directly: result names, the history
 * from suggestionAdapter, and the dialog and intent that a genre card leads to. The genre test
 * changes the session's settings before switching tabs, so the fragment is created with the grid
 * on.
 */
package com.welririo.ateia.ui.search;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import session.AppSession;
import settings.SettingsResponse;

/** The search tab, opened from the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiscoverFragmentTest {

    // This starts the backend once for the class.
    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    // The main screen opens on the search tab, and shown returns the fragment displayed there.
    private static DiscoverFragment openSearch() throws Exception {
        return MainScreen.shown(MainScreen.open(R.id.navigation_search));
    }

    /** A typed query shows the matching titles and their count, and is kept in the history. */
    @Test
    public void typedQueryShowsTheMatchingTitles() throws Exception {
        DiscoverFragment search = openSearch();
        search.binding.searchInput.setText("harbor");

        // The count text ends in " - 3" once the three matching titles have arrived.
        assertTrue(waitFor(() -> search.binding.resultsCount.getText().toString().endsWith(" - 3")));
        List<String> names = new ArrayList<>();
        // An item's name is used when it is set, and its title otherwise.
        for (Media m : search.searchAdapter.items) {
            names.add(m.getName() != null ? m.getName() : m.getTitle());
        }
        assertEquals(List.of("Star Harbor", "Star Harbor: Return", "Harbor Lights"), names);
        RecyclerView results = search.binding.recyclerViewFolders;
        // The row at position 0 must be bound before shownName can read its view holder.
        assertTrue(waitFor(() -> results.findViewHolderForAdapterPosition(0) != null));
        assertEquals("Star Harbor", shownName(results, 0));
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());
        // The query typed above is now the only entry in the history.
        assertEquals(List.of("harbor"), search.suggestionAdapter.loadHistory());
    }

    /** Before anything is typed, the suggested titles show, best rated first, each under its name. */
    @Test
    public void openingShowsTheSuggestedTitles() throws Exception {
        DiscoverFragment search = openSearch();
        RecyclerView suggested = search.binding.recyclerViewFiles;
        // A bound row at position 1 means at least two suggestions are on screen.
        assertTrue(waitFor(() -> suggested.findViewHolderForAdapterPosition(1) != null));
        assertEquals("Sky Blades", shownName(suggested, 0));
        assertEquals("Paper Lanterns", shownName(suggested, 1));
    }

    /** With the genre grid on, search shows a card per genre; a card shows that genre's titles, which open. */
    @Test
    public void genreCardShowsItsTitles() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        // The session comes from the app's injected component, so the fragment reads the same
        // instance.
        AppSession session = AppInjector.component().appSessionProvider.get();
        // The settings go through a JsonObject, so discover_genres is set without touching the
        // other fields.
        JsonObject settings = new Gson().toJsonTree(session.getSettings()).getAsJsonObject();
        settings.addProperty("discover_genres", 1);
        // The settings are saved before the tab switch, so the fragment reads them when it is
        // created.
        session.saveSettings(new Gson().fromJson(settings, SettingsResponse.class));
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_search);
        // Idling the main looper completes the fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment search = MainScreen.shown(activity);
        RecyclerView cards = search.binding.recyclerViewRecent;
        assertTrue(waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null));

        // The card at position 1 is expected to be the "Drama" genre.
        DiscoverStyleAdapter.MainViewHolder drama = (DiscoverStyleAdapter.MainViewHolder) cards.findViewHolderForAdapterPosition(1);
        assertEquals("Drama", drama.binding.nameText.getText().toString());
        drama.binding.cardLayout.performClick();
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The test waits until the dialog's list has an adapter, holds 2 titles and has row 0
        // bound.
        assertTrue(waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 2
                && titles.findViewHolderForAdapterPosition(0) != null));
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a title starts the movie details screen, which receives the Media as the
        // "movie" parcelable.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Paper Lanterns", ((Media) opened.getParcelableExtra("movie")).getTitle());
    }

    /** The name a row of the list shows. */
    private static String shownName(RecyclerView list, int position) {
        // The cast assumes the list's rows come from SearchAdapter.
        return ((SearchAdapter.SearchViewHolder) list.findViewHolderForAdapterPosition(position)).binding.nameText.getText().toString();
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
        // Queries go straight through SearchQueryFunction, without typing into the field.
        SearchQueryFunction searchFor = new SearchQueryFunction(search);
        // Traced: the eight words fill the history; the repeated "two" moves to the end; "ab" is
        // too short and is dropped; "nine" pushes out the oldest entry, "one". That leaves three
        // four five six seven eight two nine.
        for (String q : new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight", "two", "ab", "nine"}) {
            searchFor.apply(q);
        }
        assertEquals(List.of("three", "four", "five", "six", "seven", "eight", "two", "nine"),
                search.suggestionAdapter.loadHistory());
    }
}
