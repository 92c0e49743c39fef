package app.ui.browse;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;

/** The browse tab (J07 genres, J09 languages), opened from the main screen's bottom navigation. */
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
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(Class<T> type) throws Exception {
        BrowseFragment browse = MainScreen.shown(MainScreen.open(R.id.navigation_browse));
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** J07: the series tab lists the genres; picking one shows that genre's series. */
    @Test
    public void seriesTabShowsTheSeriesOfThePickedGenre() throws Exception {
        GenresFragment series = page(GenresFragment.class);
        assertTrue(waitFor(() -> series.binding.genreSpinner.getAdapter() != null));
        int comedy = 2;
        assertEquals("Comedy", ((Genre) series.binding.genreSpinner.getAdapter().getItem(comedy)).getName());

        series.binding.genreSpinner.getOnItemSelectedListener()
                .onItemSelected(series.binding.genreSpinner, null, comedy, comedy);

        assertTrue(waitFor(() -> series.adapter != null && series.adapter.getItemCount() == 1));
        assertEquals("Laugh Track", series.adapter.results.getItem(0).getName());
        assertEquals("Comedy", series.binding.selectedTitle.getText().toString());
    }

    /** J07: a genre without series says so, naming the genre. */
    @Test
    public void genreWithoutSeriesSaysSo() throws Exception {
        GenresFragment series = page(GenresFragment.class);
        assertTrue(waitFor(() -> series.binding.genreSpinner.getAdapter() != null));
        int scienceFiction = 3;
        series.binding.genreSpinner.getOnItemSelectedListener()
                .onItemSelected(series.binding.genreSpinner, null, scienceFiction, scienceFiction);

        assertTrue(waitFor(() -> series.binding.noResultsLayout.getVisibility() == View.VISIBLE));
        assertEquals("No Results found for Science Fiction", series.binding.noResultsText.getText().toString());
    }

    /** J09: the languages tab lists the languages; tapping one shows its titles. */
    @Test
    public void languageTileShowsItsTitles() throws Exception {
        LanguagesFragment languages = page(LanguagesFragment.class);
        RecyclerView grid = languages.binding.languagesRecyclerView;
        assertTrue(waitFor(() -> languages.adapter.getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null));
        assertEquals("French", languages.adapter.items.get(1).getName());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 1));
    }
}
