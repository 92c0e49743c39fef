package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.upcoming.Upcoming;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.CastShadows;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import api.models.MediaCatalog;
import databinding.FragmentHomeBinding;
import backend.BackendServer;

/**
 * The home screen: its rows come from the backend stand-in and their cards open their items
 * (a network's, language's or collection's titles); its licence check is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeFragment2Test {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendServer.startForApp();
    }

    /** The feed as the stand-in serves it (the {code} of the path is not checked). */
    private static MediaCatalog servedFeed() throws IOException {
        try (Reader reader = new InputStreamReader(new URL(backend.baseUrl() + "media/mobile/any").openStream())) {
            return new Gson().fromJson(reader, MediaCatalog.class);
        }
    }

    @Test
    public void homeShowsTheRowsTheBackendServed() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        MediaCatalog served = servedFeed();
        List<Media> latest = served.getLatest();
        assertFalse("the seed serves latest titles", latest.isEmpty());

        // The feed request runs on the io scheduler; its result is delivered on the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!home.initialLoadDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, home.binding.contentContainer.getVisibility());
        assertEquals(latest.size(), home.rowAdapter3.getItemCount());
        assertEquals(served.getFeatured().size(), home.contentAdapter.getItemCount());
        assertEquals(served.getRecommended().size(), home.rowAdapter1.getItemCount());
        // The latest movies, our choices and recently added rows are filled too.
        assertFalse(served.getLatestMovies().isEmpty() || served.getChoosed().isEmpty() || served.getRecents().isEmpty());
        assertEquals(served.getLatestMovies().size(), home.rowAdapter9.getItemCount());
        assertEquals(served.getChoosed().size(), home.rowAdapter11.getItemCount());
        assertEquals(served.getRecents().size(), home.rowAdapter5.getItemCount());
    }

    /** The Intent a tap on the card titled title of the list started: its screen and its item's id. */
    private static String opened(BaseActivity activity, RecyclerView list, String title) {
        return opened(MainScreen.tapCard(activity, list, title));
    }

    private static String opened(Intent open) {
        Parcelable item = open.hasExtra("cast") ? open.getParcelableExtra("cast") : open.getParcelableExtra("movie");
        Object id = item instanceof Media ? ((Media) item).getId() : item instanceof Cast ? ((Cast) item).getId()
                : item instanceof Upcoming ? ((Upcoming) item).getId() : ((LatestEpisodes) item).getEpisodeId();
        return open.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + id;
    }

    /** Each row's cards open their item: a title its details screen, an actor, an upcoming title, an episode. */
    @Test
    public void cardsOpenTheirItems() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        FragmentHomeBinding rows = MainScreen.feed(activity).binding;

        assertEquals("MovieDetailsActivity 1", opened(activity, rows.latestRecycler, "Red Canyon"));
        assertEquals("MovieDetailsActivity 2", opened(activity, rows.latestRecycler, "Paper Lanterns"));
        assertEquals("SerieDetailsActivity 101", opened(activity, rows.popularSeriesRecycler, "Harbor Lights"));
        assertEquals("SerieDetailsActivity 102", opened(activity, rows.popularSeriesRecycler, "Laugh Track"));
        assertEquals("AnimeDetailsActivity 201", opened(activity, rows.recommendedRecycler, "Sky Blades"));
        assertEquals("AnimeDetailsActivity 201", opened(activity, rows.featuredRecycler, "Sky Blades"));
        assertEquals("SerieDetailsActivity 101", opened(activity, rows.featuredRecycler, "Harbor Lights"));
        assertEquals("CastDetailsActivity 1", opened(activity, rows.castRecycler, "Ada Stone"));
        assertEquals("CastDetailsActivity 2", opened(activity, rows.castRecycler, "Ben Carter"));
        assertEquals("UpcomingTitlesActivity 1", opened(activity, rows.upcomingRecycler, "The Last Orbit"));
        assertEquals("EpisodeDetailsActivity 10111", opened(activity, rows.episodesRecycler, "Harbor Lights"));
        assertEquals("EpisodeDetailsActivity 10211", opened(activity, rows.episodesRecycler, "Laugh Track"));
    }

    /** A network, language or collection tile shows its titles in a sheet under its name; a title there opens. */
    @Test
    public void tilesShowTheirTitlesWhichOpen() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        FragmentHomeBinding rows = MainScreen.feed(activity).binding;

        assertEquals("MovieDetailsActivity 1", firstOfSheet(activity, rows.networksRecycler, "Northwind TV", 4));
        assertEquals("MovieDetailsActivity 1", firstOfSheet(activity, rows.languagesRecycler, "English", 7));
        assertEquals("MovieDetailsActivity 4", firstOfSheet(activity, rows.collectionsRecycler, "Space Saga", 2));
    }

    /** Taps the tile of the row; once its sheet shows count titles, taps the first; returns what that opened. */
    private static String firstOfSheet(BaseActivity activity, RecyclerView row, String tile, int count) throws Exception {
        MainScreen.tapCard(activity, row, tile);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(tile, ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = sheet.findViewById(R.id.rv_movies_genres);
        assertTrue(MainScreen.waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == count
                && titles.findViewHolderForAdapterPosition(0) != null));
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        return opened(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedPurchaseCodeMarksTheCopyUnlicensed() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // The licence server stand-in refuses every purchase code; the refusal arrives on the
        // main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (home.sharedPreferences.getString(HomeFragment2.prefKey(), null) == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals("0", home.sharedPreferences.getString(HomeFragment2.prefKey(), null));
    }
}
