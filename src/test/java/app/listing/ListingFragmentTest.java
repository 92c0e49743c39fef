/*
 * Drives the home screen under Robolectric and checks the lists its "see all" links open. Each
 * test opens the home tab through MainScreen and clicks a link on HomeFragment2's binding. The
 * shown helper then idles the main looper, waits for the ListingFragment grid to lay out enough
 * rows, and returns the heading followed by those rows' texts. Back presses return to home between
 * steps, and the looper is idled after each so the fragment change finishes before the next link
 * is clicked.
 */
package app.listing;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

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

import app.home.HomeFragment2;
import app.listeners.AppUtils;
import app.ui.browse.BrowseFragment;
import backend.BackendServer;

/** The "see all" lists of the home screen, opened by its rows' links. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ListingFragmentTest {

    // Runs once for the whole class rather than before each test, so the backend is up before the
    // first MainScreen.open builds the app.
    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    /** The heading and, once the grid shows count of them, the first count texts (id) of the open list. */
    private static List<String> shown(BaseActivity activity, int count, int id) throws InterruptedException {
        // Idling first lets a pending fragment transaction commit, so MainScreen.shown returns the
        // newly opened list and not the screen it replaced.
        shadowOf(Looper.getMainLooper()).idle();
        ListingFragment list = MainScreen.shown(activity);
        RecyclerView grid = list.requireView().findViewById(R.id.listing_grid);
        // Rows load asynchronously, so they are polled for; without this wait getChildAt below
        // could return null for rows not yet laid out.
        assertTrue(waitFor(() -> grid.getChildCount() >= count));
        List<String> texts = new ArrayList<>();
        // The heading always sits at index 0 and rows follow, so a count of 2 gives a
        // three-element list.
        texts.add(((TextView) list.requireView().findViewById(R.id.listing_title)).getText().toString());
        for (int i = 0; i < count; i++) {
            // Only laid-out children are read, in grid order, so the expected titles must match
            // the list's own order.
            texts.add(((TextView) grid.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The "Popular series" row and the "Latest series" link open those lists; Back returns home. */
    @Test
    public void seriesLinksOpenTheirLists() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(activity);

        home.binding.popularMore.performClick();
        // Both series lists hold the same two titles in opposite order, which shows that each link
        // opens its own list rather than a shared one.
        assertEquals(List.of("Popular series", "Harbor Lights", "Laugh Track"), shown(activity, 2, R.id.movietitle));

        // Back pops the listing, and idling brings home back before its binding is clicked again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.latestSeriesMore.performClick();
        assertEquals(List.of("Latest series", "Laugh Track", "Harbor Lights"), shown(activity, 2, R.id.movietitle));
    }

    /** The collections link lists the collections (a card shows its titles); "Series genres" opens that browse page. */
    @Test
    public void collectionsAndGenresLinksOpenWhatTheyName() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(activity);

        home.binding.collectionsMore.performClick();
        // Collection cards carry their text in item_title, not movietitle, so the helper is given
        // that id.
        assertEquals(List.of("Collections", "Space Saga"), shown(activity, 1, R.id.item_title));
        RecyclerView grid = MainScreen.<ListingFragment>shown(activity).requireView().findViewById(R.id.listing_grid);
        // A collection card opens a dialog instead of another screen; its recycler fills
        // asynchronously, so the test waits until the adapter holds both of the collection's
        // titles.
        grid.getChildAt(0).performClick();
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 2));

        ShadowDialog.getLatestDialog().dismiss();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The genres link opens BrowseFragment rather than a listing; page 1 is checked to be the
        // series tab by comparing its label with the series string.
        home.binding.seriesGenresMore.performClick();
        BrowseFragment browse = MainScreen.shown(activity);
        assertEquals(1, browse.binding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.series), browse.binding.tabLayout.getTabAt(1).getText().toString());
    }

    /** "No results" shows once a list's first page comes back empty, never over a filled list. */
    @Test
    public void noResultsOnlyForAnEmptyList() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        // Opens a list directly by its section key and heading, without going through a
        // home-screen link.
        AppUtils.openSection(activity, "toprated", "Top rated", null, null);
        assertEquals(List.of("Top rated", "Sky Blades"), shown(activity, 1, R.id.movietitle));
        View empty = MainScreen.<ListingFragment>shown(activity).requireView().findViewById(R.id.listing_empty);
        // With one result in the list, the empty view must stay GONE.
        assertEquals(View.GONE, empty.getVisibility());

        AppUtils.openSection(activity, "pinned", "Pinned", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again on the newly shown fragment, because the earlier reference belongs to
        // the top-rated list.
        View none = MainScreen.<ListingFragment>shown(activity).requireView().findViewById(R.id.listing_empty);
        // The pinned section's first page comes back empty, so the view is expected to turn
        // VISIBLE once loading ends.
        assertTrue(waitFor(() -> none.getVisibility() == View.VISIBLE));
    }
}
