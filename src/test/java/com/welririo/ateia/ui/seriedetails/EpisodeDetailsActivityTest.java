package com.welririo.ateia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.listeners2.LatestEpisodesFragment;
import backend.BackendServer;

/**
 * The episode details screen, as a notification or the latest-episodes list opens it: it shows
 * the episode; its play button plays a direct link in the app's player
 * and an embed link in the embedded player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EpisodeDetailsActivityTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** Opens the screen on episode 1 of "Harbor Lights" with the given link fields and taps play. */
    private static Intent play(String link) throws Exception {
        DetailScreen.settings();
        LatestEpisodes episode = new Gson().fromJson("{\"id\":101,\"serie_id\":101,\"episode_id\":10111,"
                + "\"season_id\":1011,\"season_number\":\"1\",\"episode_number\":\"1\",\"premium\":0,"
                + "\"name\":\"Harbor Lights\",\"episode_name\":\"Arrival\",\"type\":\"serie\","
                + "\"videos\":[{\"id\":1}]," + link + "}", LatestEpisodes.class);
        EpisodeDetailsActivity activity = DetailScreen.open(EpisodeDetailsActivity.class, episode, a -> true);
        assertEquals("Arrival", ((TextView) activity.findViewById(R.id.text_movie_title)).getText().toString());
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Home's latest episodes "more" lists the episodes; a card opens its episode's screen. */
    @Test
    public void latestEpisodesListOpensTheEpisode() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        MainScreen.feed(home).binding.latestEpisodesMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LatestEpisodesFragment list = MainScreen.shown(home);
        assertTrue(MainScreen.waitFor(() -> list.episodes.getItemCount() == 4));
        RecyclerView grid = list.requireView().findViewById(R.id.listing_grid);

        for (String[] episode : new String[][]{{"Harbor Lights", "Arrival"}, {"Laugh Track", "Pilot"}}) {
            Intent open = MainScreen.tapCard(home, grid, episode[0]);
            EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
            assertEquals(episode[1], ((TextView) screen.findViewById(R.id.text_movie_title)).getText().toString());
        }
    }

    @Test
    public void directLinkPlaysInTheAppsPlayer() throws Exception {
        Intent player = play("\"link\":\"http://127.0.0.1/media/hl-s1e1.m3u8\"");
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void embedLinkOpensTheEmbeddedPlayer() throws Exception {
        Intent embed = play("\"link\":\"http://127.0.0.1/embed/1\",\"embed\":\"1\"");
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("http://127.0.0.1/embed/1", embed.getStringExtra("link"));
    }
}
