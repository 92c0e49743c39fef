package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/**
 * Subtitles, in the player a details screen opens: the subtitle in the language the settings
 * keep plays at once, with the stored size and background; one picked in the subtitles panel is
 * downloaded from the stand-in, unzipped and played, as is the first when none has that language; a
 * title without subtitles plays without.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SeriesHostTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void storedLanguagePlaysAtOnceAndAPickedOneIsUnzippedAndPlayed() throws Exception {
        EasyPlexMainPlayer player = play("1", "English").get();
        assertEquals(BackendServer.startForApp().baseUrl() + "subtitles/red-canyon.en.srt", subtitle(player).uri.toString());
        View subtitles = player.playerView.getSubtitleView();
        assertEquals(Color.YELLOW, ((CaptionStyleCompat) ReflectionHelpers.getField(subtitles, "style")).backgroundColor);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, player.getResources().getDisplayMetrics()),
                (float) ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0.01f);

        player.findViewById(R.id.player_subtitles).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.frame_substitles).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        TextView french = player.binding.subtitlesRecyclerView.getChildAt(1).findViewById(R.id.substitle_name);
        assertEquals("French", french.getText().toString());
        french.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(new String(Files.readAllBytes(unzipped.toPath()), StandardCharsets.UTF_8).contains("La piste"));
        assertEquals(unzipped.getAbsolutePath(), subtitle(player).uri.getPath());
    }

    @Test
    public void aZippedSubtitleIsUnzippedAndATitleWithoutOnePlaysWithout() throws Exception {
        EasyPlexMainPlayer player = play("2", "English").get();
        assertEquals("The English subtitles will be ready in 5 seconds", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(new String(Files.readAllBytes(unzipped.toPath()), StandardCharsets.UTF_8).contains("We open at dawn"));
        assertEquals(unzipped.getAbsolutePath(), subtitle(player).uri.getPath());

        // With no subtitle in the stored language, the first one (an English zip) is unzipped and played.
        assertTrue(unzipped.delete());
        player = play("2", "French").get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(new String(Files.readAllBytes(unzipped.toPath()), StandardCharsets.UTF_8).contains("We open at dawn"));
        assertEquals(unzipped.getAbsolutePath(), subtitle(player).uri.getPath());

        player = play("3", "English").get();
        assertEquals(0, player.binding.subtitlesRecyclerView.getAdapter().getItemCount());
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty());
    }

    /**
     * A title with subtitles, stopped at 42 s, starts there when played again, though its subtitle restarts
     * playback; so do two episodes of a series, each at its own point (and the watch history keeps the episode).
     * A subtitle picked in the panel at 42 s goes on from there.
     */
    @Test
    public void aTitleWithSubtitlesStartsAgainWhereItStopped() throws Exception {
        ActivityController<EasyPlexMainPlayer> first = play("1", "English");
        first.get().exoPlayer.seekTo(42_000);
        pickSubtitle(first.get(), 0);
        assertTrue(MainScreen.waitFor(() -> first.get().exoPlayer.getCurrentPosition() >= 42_000));
        first.pause();

        EasyPlexMainPlayer again = play("1", "English").get();
        assertTrue(MainScreen.waitFor(() -> again.exoPlayer.getCurrentPosition() >= 42_000));

        ActivityController<EasyPlexMainPlayer> arrival = playEpisode(0);
        arrival.get().exoPlayer.seekTo(42_000);
        pickSubtitle(arrival.get(), 0);
        assertTrue(MainScreen.waitFor(() -> arrival.get().exoPlayer.getCurrentPosition() >= 42_000));
        arrival.pause();
        assertEquals("70111", arrival.get().watchHistory.episodeId);
        ActivityController<EasyPlexMainPlayer> lowTide = playEpisode(1);
        lowTide.get().exoPlayer.seekTo(17_000);
        lowTide.pause();

        EasyPlexMainPlayer arrivalAgain = playEpisode(0).get();
        assertTrue(MainScreen.waitFor(() -> arrivalAgain.exoPlayer.getCurrentPosition() >= 42_000));
        EasyPlexMainPlayer lowTideAgain = playEpisode(1).get();
        assertTrue(MainScreen.waitFor(() -> lowTideAgain.exoPlayer.getCurrentPosition() >= 17_000));
        assertTrue(lowTideAgain.exoPlayer.getCurrentPosition() < 42_000);
    }

    /**
     * Stores the subtitle settings (language, size 20, yellow background), opens the movie's details,
     * taps play and opens the player it starts; waits for the title's subtitles.
     */
    private static ActivityController<EasyPlexMainPlayer> play(String id, String language) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("subs_default_lang", language).putString("subs_size", "20f")
                .putString("subs_background", "Amarelo").apply();
        MovieDetailsActivity details = DetailScreen.open(MovieDetailsActivity.class,
                DetailScreen.item("media/detail/" + id + "/x", Media.class), a -> a.binding.progressBar.getVisibility() == View.GONE);
        details.binding.playButton.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        MainScreen.waitFor(() -> player.get().binding.subtitlesRecyclerView.getAdapter() != null);
        return player;
    }

    /** Once the player has read its stored point, as before a viewer's pick, opens the Subtitles panel and taps its row {@code index}. */
    private static void pickSubtitle(EasyPlexMainPlayer player, int index) throws Exception {
        assertTrue(MainScreen.waitFor(() -> ReflectionHelpers.<Boolean>getField(player, "resumed")));
        player.findViewById(R.id.player_subtitles).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player.binding.subtitlesRecyclerView.getChildAt(index).findViewById(R.id.substitle_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps episode {@code index} of "Harbor Lights"' first season on its screen, then its server; opens the player. */
    public static ActivityController<EasyPlexMainPlayer> playEpisode(int index) throws Exception {
        SerieDetailsActivity series = DetailScreen.open(SerieDetailsActivity.class,
                DetailScreen.item("series/show/101/x", Media.class), a -> a.detailsReady);
        RecyclerView episodes = series.binding.episodesRecyclerView;
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1080, 1920);
        episodes.getChildAt(index).findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent intent = shadowOf(series).getNextStartedActivity();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        MainScreen.waitFor(() -> player.get().binding.subtitlesRecyclerView.getAdapter() != null);
        return player;
    }

    private static MediaItem.SubtitleConfiguration subtitle(EasyPlexMainPlayer player) {
        List<MediaItem.SubtitleConfiguration> subtitles = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations;
        return subtitles.get(0);
    }
}
