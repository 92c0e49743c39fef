package ui.favorites;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.di.AppInjector;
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

import app.home.ExternalLinkClickListener;
import backend.BackendServer;
import repository.ApiClient;

/** My list (J27): the favourite movies kept on the device, opened from the home screen. */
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

        new ExternalLinkClickListener(MainScreen.shown(activity), 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        FavoritesFragment list = (FavoritesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FavoritesFragment.class.getSimpleName());
        assertTrue(waitFor(() -> list.adapter.getItemCount() == 1
                && list.binding.listView.findViewHolderForAdapterPosition(0) != null));
        assertEquals("Red Canyon", list.adapter.items.get(0).getTitle());

        ((FavoriteMoviesAdapter.MovieViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0))
                .binding.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(waitFor(() -> list.adapter.getItemCount() == 0));
    }
}
