package ui.favorites;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.home.HomeFragment2;
import backend.BackendServer;
import okhttp3.FormBody;
import repository.ApiClient;

/** My list: the favourite movies and series, on the device or on the server, opened from the home drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FavoritesFragmentTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    /** A saved movie is listed; confirming its removal takes it off the list. */
    @Test
    public void savedMovieIsListedAndRemoved() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        ApiClient client = AppInjector.component().movieDetailRepositoryProvider.get();
        Media movie = client.api.getMediaDetail("1", client.code()).blockingFirst();
        Thread save = new Thread(() -> client.saveMedia(movie));
        save.start();
        save.join();

        FavoritesFragment list = openMyList(activity);
        assertEquals("Red Canyon", firstTitle(list));

        ((FavoriteMoviesAdapter.MovieViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0))
                .binding.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(waitFor(() -> list.adapter.getItemCount() == 0));
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());
    }

    /**
     * Signed in with online favourites (the seed's setting), My list shows the account's movies on the
     * server, and under its Series tab the account's series, which open their screen.
     */
    @Test
    public void onlineFavouritesAreListed() throws Exception {
        String token = SignedIn.account("lister@example.com");
        SignedIn.send("movie/addtofav/4", token, new FormBody.Builder().build());
        SignedIn.send("serie/addtofav/102", token, new FormBody.Builder().build());
        BaseActivity activity = MainScreen.open(R.id.navigation_home);

        assertEquals("Star Harbor", firstTitle(openMyList(activity)));
        FavoriteSeriesAdapter.SeriesViewHolder card = firstSeries(seriesTab(activity));
        assertEquals("Laugh Track", card.binding.titleText.getText().toString());
        card.binding.container.performClick();
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", ((Media) opened.getParcelableExtra("movie")).getId());
    }

    /** Signed out, a series added from its screen is listed under the Series tab, and leaves it once removed on its screen. */
    @Test
    public void signedOutSeriesAreListedUntilRemoved() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        Intent open = MainScreen.tapCard(activity, MainScreen.feed(activity).binding.popularSeriesRecycler, "Laugh Track");
        SerieDetailsActivity series = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        assertTrue(waitFor(() -> series.binding.contentLayout.getVisibility() == View.VISIBLE));
        series.binding.favoriteButton.performClick();
        SignedIn.await(() -> series.searchFactory.seriesDao.isFavorite(102));

        openMyList(activity);
        assertEquals("Laugh Track", firstSeries(seriesTab(activity)).binding.titleText.getText().toString());

        series.binding.favoriteButton.performClick();
        SignedIn.await(() -> !series.searchFactory.seriesDao.isFavorite(102));
        BaseActivity again = MainScreen.open(R.id.navigation_home);
        openMyList(again);
        SeriesFavoritesFragment emptied = seriesTab(again);
        assertTrue(waitFor(() -> emptied.adapter.items != null));
        assertEquals(0, emptied.adapter.getItemCount());
        assertEquals(View.VISIBLE, emptied.binding.emptyView.getVisibility());
    }

    /** Selects the Series tab of the My list shown; returns its page. */
    private static SeriesFavoritesFragment seriesTab(BaseActivity activity) throws InterruptedException {
        FavoritesFragment myList = MainScreen.shown(activity);
        TabLayout tabs = myList.requireView().findViewById(R.id.tab_layout);
        assertEquals("Series", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        return page(myList, SeriesFavoritesFragment.class);
    }

    /** The first card of the Series tab, once it shows one. */
    private static FavoriteSeriesAdapter.SeriesViewHolder firstSeries(SeriesFavoritesFragment series) throws InterruptedException {
        assertTrue(waitFor(() -> series.binding.listView.findViewHolderForAdapterPosition(0) != null));
        return (FavoriteSeriesAdapter.SeriesViewHolder) series.binding.listView.findViewHolderForAdapterPosition(0);
    }

    /** Taps "My list" in the home drawer; returns its page of movies, shown first. */
    private static FavoritesFragment openMyList(BaseActivity activity) throws InterruptedException {
        HomeFragment2 home = MainScreen.shown(activity);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return page(MainScreen.shown(activity), MoviesFavoritesFragment.class);
    }

    /** The page of the given type of My list, once its view exists. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FavoritesFragment myList, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : myList.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return (T) found[0];
    }

    /** The title on the list's first card, once the list shows one. */
    private static String firstTitle(FavoritesFragment list) throws InterruptedException {
        assertTrue(waitFor(() -> list.binding.listView.findViewHolderForAdapterPosition(0) != null));
        return ((FavoriteMoviesAdapter.MovieViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0))
                .binding.titleText.getText().toString();
    }
}
