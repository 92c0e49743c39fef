/*
 * One Robolectric test goes from the home screen's upcoming "more" button to the carousel of
 * upcoming titles, then plays a trailer and opens a title. Each started activity is read from the
 * home activity's shadow in the order the taps started them. The title screen is built by hand
 * from its recorded Intent, because Robolectric only records starts.
 */
package app.upcoming;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.player.activities.YoutubePlayer;
import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.home.HomeFragment2;

import backend.BackendServer;

/**
 * The home screen's upcoming "more" opens the carousel of upcoming titles; a page's
 * trailer button plays the trailer in the YouTube player, and tapping the page opens the title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpcomingFragmentTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void carouselPlaysTheTrailerAndOpensTheTitle() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        HomeFragment2 fragment = MainScreen.shown(home);
        fragment.binding.upcomingMore.performClick();
        // Idling commits the fragment change, so MainScreen.shown returns the upcoming fragment
        // and not the home.
        shadowOf(Looper.getMainLooper()).idle();
        UpcomingFragment upcoming = MainScreen.shown(home);
        assertTrue(waitFor(() -> upcoming.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        UpcomingAdapter.UpcomingViewHolder page =
                (UpcomingAdapter.UpcomingViewHolder) upcoming.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The carousel holds two pages, and the first is The Last Orbit.
        assertEquals(2, upcoming.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("The Last Orbit", page.title.getText().toString());

        page.playTrailer.performClick();
        // Taking the next started Intent removes it from the shadow's record, so the next read
        // below gets the Intent of the title tap.
        Intent trailer = shadowOf(home).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        // The player gets the trailer's key under the "link" extra.
        assertEquals("t1", trailer.getStringExtra("link"));

        page.itemView.performClick();
        // Robolectric builds the title screen from the Intent the tap started; its title loads
        // later, so the test waits for it.
        UpcomingTitlesActivity title = Robolectric.buildActivity(UpcomingTitlesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> "The Last Orbit".contentEquals(title.getBinding().title.getText())));
    }
}
