package ui.favorites;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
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

import app.home.HomeFragment2;
import backend.BackendServer;
import okhttp3.FormBody;
import repository.ApiClient;

/** My list (J27): the favourite movies, on the device or on the server, opened from the home drawer. */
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

    /** Signed in with online favourites (the seed's setting), My list shows the account's list on the server. */
    @Test
    public void onlineFavouritesAreListed() throws Exception {
        String token = SignedIn.account("lister@example.com");
        SignedIn.send("movie/addtofav/4", token, new FormBody.Builder().build());
        BaseActivity activity = MainScreen.open(R.id.navigation_home);

        assertEquals("Star Harbor", firstTitle(openMyList(activity)));
    }

    /** Taps "My list" in the home drawer; returns the list it opens. */
    private static FavoritesFragment openMyList(BaseActivity activity) {
        HomeFragment2 home = MainScreen.shown(activity);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return MainScreen.shown(activity);
    }

    /** The title on the list's first card, once the list shows one. */
    private static String firstTitle(FavoritesFragment list) throws InterruptedException {
        assertTrue(waitFor(() -> list.binding.listView.findViewHolderForAdapterPosition(0) != null));
        return ((FavoriteMoviesAdapter.MovieViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0))
                .binding.titleText.getText().toString();
    }
}
