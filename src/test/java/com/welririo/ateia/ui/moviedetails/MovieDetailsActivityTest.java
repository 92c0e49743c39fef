package com.welririo.ateia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.casts.CastDetailsActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.YoutubePlayer;
import com.welririo.ateia.ui.trailer.TrailerPreviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * J11 and J18: the movie details screen against the backend stand-in: it shows the movie it loaded
 * and its cast; a free movie plays in the app's player; a premium movie asks a free account for
 * premium; the trailer button opens the trailer screen.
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

    /** Opens the main screen, taps the movie's card in the latest row and opens the screen it starts. */
    private static MovieDetailsActivity fromHome(String title) throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        Intent open = MainScreen.tapCard(home, MainScreen.feed(home).binding.latestRecycler, title);
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        MainScreen.waitFor(() -> movie.binding.progressBar.getVisibility() == View.GONE);
        return movie;
    }

    /** J11 and J18: the movie's cast is listed and opens the actor; its trailer screen plays the YouTube trailer. */
    @Test
    public void fromHomeShowsTheCastAndPlaysTheTrailer() throws Exception {
        MovieDetailsActivity movie = fromHome("The Odd Couple Trip");
        RecyclerView cast = movie.binding.castRecyclerView;
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1080, 400);
        assertEquals(2, cast.getChildCount());
        assertEquals("Chloe Ward", ((TextView) cast.getChildAt(1).findViewById(R.id.cast_name)).getText().toString());
        cast.getChildAt(1).performClick();
        Intent actor = shadowOf(movie).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), actor.getComponent().getClassName());
        assertEquals("Chloe Ward", ((Cast) actor.getParcelableExtra("cast")).getName());

        movie = fromHome("Red Canyon");
        movie.binding.playTrailer.performClick();
        TrailerPreviewActivity trailer = Robolectric.buildActivity(TrailerPreviewActivity.class,
                shadowOf(movie).getNextStartedActivity()).setup().get();
        trailer.binding.play.performClick();
        Intent youtube = shadowOf(trailer).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("rc-trailer", youtube.getStringExtra("link"));
    }

    /** J18: a movie the seed leaves without a trailer says so and opens nothing. */
    @Test
    public void movieWithoutTrailerSaysSo() throws Exception {
        MovieDetailsActivity movie = fromHome("Paper Lanterns");
        movie.binding.playTrailer.performClick();
        assertNull(shadowOf(movie).getNextStartedActivity());
        assertEquals(movie.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
    }
}
