package com.welririo.ateia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * J11: the movie details screen against the backend stand-in: it shows the movie it loaded; a free
 * movie plays in the app's player; a premium movie asks a free account for premium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MovieDetailsActivityTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    private static MovieDetailsActivity open(String id) throws Exception {
        return DetailScreen.open(MovieDetailsActivity.class, DetailScreen.item("media/detail/" + id + "/x", Media.class),
                a -> a.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void showsTheMovieAndPlaysAFreeOne() throws Exception {
        MovieDetailsActivity activity = open("1");
        assertEquals("Red Canyon", activity.binding.textMovieTitle.getText().toString());

        activity.binding.playButton.performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumMovieAsksFreeAccountForPremium() throws Exception {
        MovieDetailsActivity activity = open("4");

        activity.binding.playButton.performClick();

        assertEquals(activity.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
