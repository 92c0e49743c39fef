package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.welririo.ateia.EasyPlexApp;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.playback.PlaybackRequest;

/**
 * Subtitles (J22): the player picks the title's subtitle in the wanted language; a zipped one is
 * downloaded, unzipped (1.srt in the player's files) and played with the stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SeriesHostTest {
    private static final String URL = "http://localhost/streams/moon.mp4";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        EasyPlexApp.appContext = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void zippedSubtitleInTheLanguageIsUnzippedAndPlayed() throws Exception {
        File zip = folder.newFile("subs-source.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("moonrise.en.srt"));
            out.write("1\n00:00:01,000 --> 00:00:02,000\nHello\n".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        EasyPlexMainPlayer player = start();

        Media media = new Gson().fromJson("{\"id\":\"7\",\"subtitles\":[{\"lang\":\"French\",\"link\":\"http://localhost/fr.srt\",\"type\":0},"
                + "{\"lang\":\"English\",\"link\":\"" + zip.toURI() + "\",\"type\":1}]}", Media.class);
        new SeriesHost(player, "English").onNext(media);
        shadowOf(Looper.getMainLooper()).idle();

        File extracted = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(extracted.exists());
        assertTrue(new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8).contains("Hello"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MediaItem.SubtitleConfiguration subtitle = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals(extracted.getAbsolutePath(), subtitle.uri.getPath());
        assertEquals("application/x-subrip", subtitle.mimeType);
        assertEquals(URL, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    private EasyPlexMainPlayer start() {
        Context context = RuntimeEnvironment.getApplication();
        PlaybackRequest request = PlaybackRequest.create("7", null, "Server 1", "0", "Moonrise", URL, "/moon.jpg", null, null,
                null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class).putExtra(EasyPlexMainPlayer.MEDIA_KEY, request);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }
}
