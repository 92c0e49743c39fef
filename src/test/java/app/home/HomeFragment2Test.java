package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.CastShadows;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import api.models.MediaCatalog;
import backend.BackendServer;

/** The home screen (J05): its rows come from the backend stand-in, its licence check is refused. */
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
