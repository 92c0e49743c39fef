/*
 * Robolectric tests of the browse tab, which open the main screen on its browse item and drive the
 * pages the tab holds as child fragments. Each test looks up a page with page(), waits with
 * waitFor until the data from BackendServer has bound to its views, then picks, taps and asserts
 * on bound text, adapter contents, dialogs or the Intent of the screen it started. BackendServer
 * has to be started in the class setup before any test builds the app's graph.
 */
package app.ui.browse;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;
import session.AppSession;
import settings.SettingsResponse;

/** The browse tab (genres, networks, languages), opened from the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BrowseFragmentTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    /** The browse tab's page of the given type, once its view exists. */
    private static <T extends Fragment> T page(Class<T> type) throws Exception {
        // MainScreen.open selects the bottom navigation item, and MainScreen.shown hands back the
        // fragment it shows, here the BrowseFragment; the search of its pages is left to the
        // two-argument overload.
        return page(MainScreen.shown(MainScreen.open(R.id.navigation_browse)), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(BrowseFragment browse, Class<T> type) throws Exception {
        // A one-element array lets the lambda store its match; a captured local could not be
        // assigned. The slot keeps its value across polls.
        Fragment[] found = new Fragment[1];
        // waitFor runs the check again until it holds, so pages added later or views created later
        // are still found; if several fragments match, the last one in the manager's list is kept.
        waitFor(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                // A page counts only once its view exists; before that its binding fields would
                // not be set up.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        // The cast holds because only objects passing type.isInstance are stored; the result is
        // null if waitFor gave up first.
        return (T) found[0];
    }

    /** The text a picker shows for its chosen item. */
    private static String shown(Spinner picker) {
        // The spinner's selected view is its row for the chosen item, read as a TextView; it is
        // null until the spinner has laid out its selection, so callers wait for it first.
        return ((TextView) picker.getSelectedView()).getText().toString();
    }

    /** The series tab names the genres; picking one shows that genre's series, and a tap opens one. */
    @Test
    public void seriesTabShowsTheSeriesOfThePickedGenre() throws Exception {
        GenresFragment series = page(GenresFragment.class);
        assertTrue(waitFor(() -> series.binding.genreSpinner.getSelectedView() != null));
        // Before any pick the spinner sits on its first entry, which is Action.
        assertEquals("Action", shown(series.binding.genreSpinner));
        int comedy = 2;

        // Calling the listener directly runs the page's handling at once, with position and id
        // both 2 and no row view; no layout pass is needed as with setSelection.
        series.binding.genreSpinner.getOnItemSelectedListener()
                .onItemSelected(series.binding.genreSpinner, null, comedy, comedy);

        RecyclerView grid = series.binding.genresRecyclerView;
        // The wait needs the adapter set, its single result, and a bound holder at position 0, so
        // that the click below lands on a real item view.
        assertTrue(waitFor(() -> series.adapter != null && series.adapter.getItemCount() == 1
                && grid.findViewHolderForAdapterPosition(0) != null));
        assertEquals("Laugh Track", series.adapter.results.getItem(0).getName());
        assertEquals("Comedy", series.binding.selectedTitle.getText().toString());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not launch started activities; it records their Intents, and the first
        // one recorded for this activity is the details screen the tap opened.
        assertEquals(SerieDetailsActivity.class.getName(),
                shadowOf(series.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the movies tab, a tap on the chosen genre opens the picker again; another pick shows its movies. */
    @Test
    public void moviesTabGenreCanBePickedAgain() throws Exception {
        GenresDecorFragment movies = page(GenresDecorFragment.class);
        // The movies page shows Action first with two titles; both must have arrived before the
        // button opens the picker.
        assertTrue(waitFor(() -> "Action".contentEquals(movies.binding.selectedGenreTitle.getText())
                && movies.adapter != null && movies.adapter.getItemCount() == 2));

        movies.binding.startButton.performClick();
        // The application's shadow records the most recently created ListPopupWindow, which is the
        // picker the button opened.
        ListPopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(picker != null && picker.isShowing());
        // Item 1 is the picker's second entry, Drama, which has one movie.
        picker.performItemClick(1);

        assertTrue(waitFor(() -> "Drama".contentEquals(movies.binding.selectedGenreTitle.getText())
                && movies.adapter.getItemCount() == 1));
        assertEquals("Paper Lanterns", movies.adapter.results.getItem(0).getTitle());
    }

    /** A genre without series says so, naming the genre. */
    @Test
    public void genreWithoutSeriesSaysSo() throws Exception {
        GenresFragment series = page(GenresFragment.class);
        // The spinner's own first pick (Action) comes first; then the user picks Science Fiction.
        assertTrue(waitFor(() -> "Action".contentEquals(series.binding.selectedTitle.getText())));
        // setSelection goes through the spinner's own path and reaches the listener through the
        // main looper, not at once, so the earlier Action pick is settled before it.
        series.binding.genreSpinner.setSelection(3);

        // The empty message puts the picked genre's name after a fixed prefix, and its layout is
        // made visible.
        assertTrue(waitFor(() -> "No Results found for Science Fiction".contentEquals(series.binding.noResultsText.getText())));
        assertEquals(View.VISIBLE, series.binding.noResultsLayout.getVisibility());
    }

    /** With networks on, the networks page stands before the languages, under its title; a tile shows its titles, which open. */
    @Test
    public void networksPageShowsANetworksTitles() throws Exception {
        // The BrowseFragment is kept so the test can read its tab layout as well as find the page.
        BrowseFragment browse = MainScreen.shown(MainScreen.open(R.id.navigation_browse));
        NetworksFragment networks = page(browse, NetworksFragment.class);
        // With networks on, tab 3 is Networks and tab 4 Languages, so the networks tab stands
        // directly before the languages tab.
        assertEquals("Networks", browse.binding.tabLayout.getTabAt(3).getText().toString());
        assertEquals("Languages", browse.binding.tabLayout.getTabAt(4).getText().toString());
        RecyclerView tiles = networks.binding.recyclerView;
        // Position 1 is the second tile; its holder must be bound before its poster can be
        // clicked.
        assertTrue(waitFor(() -> tiles.findViewHolderForAdapterPosition(1) != null));

        ((NetworkAdapter.ViewHolder) tiles.findViewHolderForAdapterPosition(1)).binding.posterImage.performClick();
        // The tap shows a dialog, and ShadowDialog returns the latest one shown; its title is the
        // network's name.
        assertEquals("Blue Harbor", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The dialog's list fills from BackendServer, so the wait covers both the adapter and a
        // bound first row.
        assertTrue(waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 4
                && titles.findViewHolderForAdapterPosition(0) != null));
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(networks.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen gets the title as a Parcelable Media under the "movie" extra.
        assertEquals("Paper Lanterns", ((Media) opened.getParcelableExtra("movie")).getTitle());
    }

    /** The second networks layout offers the networks by name in a picker; a pick shows that network's titles. */
    @Test
    public void hiddenNetworksPickerShowsThePickedNetworksTitles() throws Exception {
        // The home tab opens first so the settings can change before the browse tab builds its
        // pages.
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        AppSession session = AppInjector.component().appSessionProvider.get();
        // A round trip through a JsonObject changes the one field extra_tab_layout and keeps every
        // other field of the stored settings.
        JsonObject settings = new Gson().toJsonTree(session.getSettings()).getAsJsonObject();
        settings.addProperty("extra_tab_layout", "Layout2");
        session.saveSettings(new Gson().fromJson(settings, SettingsResponse.class));
        // The tab switches only after the settings are saved, so the browse tab reads Layout2 when
        // it builds its pages.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        // Idling the main looper commits the fragment switch before the shown fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        NetworksHiddenFragment networks = page(MainScreen.shown(activity), NetworksHiddenFragment.class);
        assertTrue(waitFor(() -> networks.binding.genreSpinner.getSelectedView() != null));
        // The picker starts on the first network, Northwind TV.
        assertEquals("Northwind TV", shown(networks.binding.genreSpinner));

        int blueHarbor = 1;
        networks.binding.genreSpinner.getOnItemSelectedListener()
                .onItemSelected(networks.binding.genreSpinner, null, blueHarbor, blueHarbor);
        // The listener sets the title at once, so no wait is needed, while the titles arrive
        // later.
        assertEquals("Blue Harbor", networks.binding.selectedTitle.getText().toString());
        assertTrue(waitFor(() -> networks.adapter.getItemCount() == 4
                && "Paper Lanterns".equals(networks.adapter.results.getItem(0).getTitle())));
    }

    /** The languages tab lists the languages; tapping one shows its titles. */
    @Test
    public void languageTileShowsItsTitles() throws Exception {
        LanguagesFragment languages = page(LanguagesFragment.class);
        RecyclerView grid = languages.binding.languagesRecyclerView;
        // Two languages; position 1 is French, and its holder must be bound before the click.
        assertTrue(waitFor(() -> languages.adapter.getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null));
        assertEquals("French", languages.adapter.items.get(1).getName());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The dialog's list gets its one title from BackendServer, so the test waits for it.
        assertTrue(waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 1));
    }
}
