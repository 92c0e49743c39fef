package com.welririo.ateia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.SignedIn;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.playback.PlaybackRequest;
import backend.BackendServer;
import session.AppSession;
import settings.SettingsResponse;

/**
 * The movie details screen against the backend stand-in: it shows the movie it loaded
 * and its cast; a free movie plays in the app's player; a premium movie asks a free account for
 * premium; the trailer button opens the trailer screen; a report reaches the backend. The
 * player choice hands the link to MX Player or VLC. "Watch an ad" unlocks a free movie on each ad
 * network the settings can name.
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
        return open(id, new JsonObject());
    }

    /** Opens the movie with the backend's settings, changed by the given ones. */
    private static MovieDetailsActivity open(String id, JsonObject settings) throws Exception {
        Media movie = DetailScreen.item("media/detail/" + id + "/x", Media.class);
        AppSession session = AppInjector.component().appSessionProvider.get();
        JsonObject stored = new Gson().toJsonTree(session.getSettings()).getAsJsonObject();
        settings.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        session.saveSettings(new Gson().fromJson(stored, SettingsResponse.class));
        return DetailScreen.open(MovieDetailsActivity.class, movie, a -> a.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void showsTheMovieAndPlaysAFreeOne() throws Exception {
        MovieDetailsActivity activity = open("1");
        assertEquals("Red Canyon", activity.binding.textMovieTitle.getText().toString());

        activity.binding.playButton.performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The report typed in the movie's report dialog reaches the backend; the dialog closes with the app's thanks. */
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

        // A second report waits for its own answer; the first one's does not close it.
        activity.binding.report.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("Subtitles out of sync");
        second.findViewById(R.id.view_report).performClick();
        assertTrue(second.isShowing());
        SignedIn.await(() -> !second.isShowing());
    }

    @Test
    public void premiumMovieAsksFreeAccountForPremium() throws Exception {
        MovieDetailsActivity activity = open("4");

        activity.binding.playButton.performClick();

        assertEquals(activity.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playerChoiceHandsTheLinkToMxPlayerOrVlc() throws Exception {
        JsonObject choice = new JsonObject();
        choice.addProperty("player_type", 1);
        MovieDetailsActivity activity = open("1", choice);
        activity.binding.playButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("http://127.0.0.1/media/red-canyon.m3u8", mx.getDataString());

        activity = open("2", choice);
        activity.binding.playButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("Paper Lanterns", vlc.getStringExtra("title"));

        // With neither VLC nor a store app on the device, the tap closes the choice.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.binding.playButton.performClick();
        Dialog noPlayer = ShadowDialog.getLatestDialog();
        noPlayer.findViewById(R.id.vlc).performClick();
        assertFalse(noPlayer.isShowing());
    }

    @Test
    public void watchingAnAdPlaysTheMovieOnEachNetwork() throws Exception {
        for (String network : new String[] {"Admob", "Applovin", "Appodeal", "Ironsource", "UnityAds", "Vungle",
                "Facebook", "Wortise"}) {
            JsonObject unlock = new JsonObject();
            unlock.addProperty("watch_ads_to_unlock", 1);
            unlock.addProperty("rewarded_network", network);
            MovieDetailsActivity activity = open("1", unlock);
            activity.binding.playButton.performClick();
            Dialog gate = ShadowDialog.getLatestDialog();
            assertNull(network, shadowOf(activity).getNextStartedActivity());

            gate.findViewById(R.id.view_watch_ads_to_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent played = shadowOf(activity).getNextStartedActivity();
            assertEquals(network, EasyPlexMainPlayer.class.getName(), played == null ? null : played.getComponent().getClassName());
            assertEquals(network, "Red Canyon", ((PlaybackRequest) played.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).title);
        }
    }

    /** Opens the main screen, taps the movie's card in the latest row and opens the screen it starts. */
    private static MovieDetailsActivity fromHome(String title) throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        Intent open = MainScreen.tapCard(home, MainScreen.feed(home).binding.latestRecycler, title);
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        MainScreen.waitFor(() -> movie.binding.progressBar.getVisibility() == View.GONE);
        return movie;
    }

    /** The movie's cast is listed and opens the actor; its trailer screen shows its title and plays the YouTube trailer. */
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
        MainScreen.waitFor(() -> trailer.binding.title.length() > 0);
        assertEquals("Red Canyon", trailer.binding.title.getText().toString());
        trailer.binding.play.performClick();
        Intent youtube = shadowOf(trailer).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("rc-trailer", youtube.getStringExtra("link"));
    }

    /** A movie the seed leaves without a trailer says so and opens nothing. */
    @Test
    public void movieWithoutTrailerSaysSo() throws Exception {
        MovieDetailsActivity movie = fromHome("Paper Lanterns");
        movie.binding.playTrailer.performClick();
        assertNull(shadowOf(movie).getNextStartedActivity());
        assertEquals(movie.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
    }
}
