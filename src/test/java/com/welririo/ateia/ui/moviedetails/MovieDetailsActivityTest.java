package com.welririo.ateia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * J11: the movie details screen against the backend stand-in: it shows the movie it loaded; a free
 * movie plays in the app's player; a premium movie asks a free account for premium; a report
 * reaches the backend (J30).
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

    /** J30: the report typed in the movie's report dialog reaches the backend; the dialog closes with the app's thanks. */
    @Test
    public void reportReachesTheBackend() throws Exception {
        SignedIn.account("reporter@example.com");
        MovieDetailsActivity activity = open("2");
        activity.binding.report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound after ten minutes");

        dialog.findViewById(R.id.view_report).performClick();

        SignedIn.await(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumMovieAsksFreeAccountForPremium() throws Exception {
        MovieDetailsActivity activity = open("4");

        activity.binding.playButton.performClick();

        assertEquals(activity.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
