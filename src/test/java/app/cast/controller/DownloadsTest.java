/*
 * Exercises the download manager end to end under Robolectric. Each test queues a DownloadInfo
 * through the DownloadController singleton. runUntil then pumps the main looper and feeds every
 * service Intent the app started to a newly built DownloadService, until the stored row meets a
 * condition or ten seconds pass. showList hosts a list fragment in HostActivity, waits for its
 * adapter to fill, and lays it out so its rows exist as child views. Downloads are written into a
 * per-test temporary folder, and noDownloads empties the shared database before each test.
 */
package app.cast.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.welririo.ateia.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Optional;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;
import dao.DownloadDao;
import downloads.DownloadsFragment;
import engine.DownloadController;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A download from the backend is fetched by the download service, ends finished and shows in the
 * completed list; one the server refuses ends failed with the HTTP status and stays in the active
 * list, from where a tap pauses or resumes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DownloadsTest {
    /**
     * Set once in startBackend and shared by all tests; request paths are appended to it with no
     * separator.
     */
    private static String baseUrl;

    /**
     * A fresh directory for each test; add points every download's dirPath at it, so files from
     * one test never collide with another's.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        baseUrl = BackendServer.startForApp().baseUrl();
    }

    /** The download manager's database is one per process: each test starts with no downloads. */
    @Before
    public void noDownloads() {
        // Reaches the DAO through the controller's own repository, so the rows cleared are the
        // ones the service reads and writes.
        DownloadDao dao = DownloadController.getInstance(RuntimeEnvironment.getApplication()).repository.database.getDownloadDao();
        // Runs on the io scheduler and blocks until done, so the queries stay off the main thread
        // and the test starts only after every row is deleted.
        Completable.fromAction(() -> {
            for (InfoAndPieces item : dao.getAllInfo()) dao.deleteInfo(item.info);
        }).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** An AppCompat host for the download lists. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // AppCompat widgets need an AppCompat theme, and it must be set before super.onCreate
            // creates the window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    private DownloadInfo add(String url, String name) {
        return add(url, name, null);
    }

    /**
     * The two-argument overload passes a null checksum; the subtitle "Moon" is the text the
     * completed list shows as the row's name.
     */
    private DownloadInfo add(String url, String name, String checksum) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.fileName = name;
        info.subtitle = "Moon";
        info.dirPath = Uri.fromFile(folder.getRoot());
        info.checksum = checksum;
        DownloadController.getInstance(RuntimeEnvironment.getApplication()).addDownload(info);
        return info;
    }

    /** Runs the commands sent to the download service until the download passes the test. */
    private DownloadInfo runUntil(UUID id, Predicate<DownloadInfo> done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // After ten seconds the last row read is returned even if it fails the predicate, possibly
        // null, so a stuck download fails an assertion instead of hanging.
        long until = System.currentTimeMillis() + 10000;
        DownloadInfo info = null;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass consumes at most one started-service Intent, so commands reach the service
            // in the order they were sent.
            Intent command = shadowOf(app).getNextStartedService();
            if (command != null) {
                // Each command gets a new service instance, created and started with flags 0 and
                // start id 1.
                Robolectric.buildService(DownloadService.class, command).create().startCommand(0, 1);
            }
            // RxJava's Single cannot emit null, so a missing row is wrapped in Optional and comes
            // back as null, which the predicates guard against.
            info = Single.fromCallable(() -> Optional.ofNullable(DownloadController.getInstance(app).repository.database
                    .getDownloadDao().getInfoById(id))).subscribeOn(Schedulers.io()).blockingGet().orElse(null);
            if (done.test(info)) {
                return info;
            }
            // The short pause lets the service's background transfer make progress between checks.
            Thread.sleep(20);
        }
        return info;
    }

    private static RecyclerView showList(DownloadsFragment list) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        long until = System.currentTimeMillis() + 5000;
        RecyclerView view = list.requireView().findViewById(R.id.download_list);
        // An empty list, such as the active one once the download is done, waits the full five
        // seconds before returning.
        while (System.currentTimeMillis() < until && view.getAdapter().getItemCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The explicit measure and 1000 by 2000 layout make the RecyclerView create child views,
        // which the getChildAt(0) lookups need.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        return view;
    }

    @Test
    public void aDownloadFromTheBackendCompletesAndIsListedAsCompleted() throws Exception {
        DownloadInfo info = add(baseUrl + "params", "settings.json");
        DownloadInfo done = runUntil(info.id, d -> d != null && d.statusCode == DownloadController.STATUS_SUCCESS);

        assertEquals(DownloadController.STATUS_SUCCESS, done.statusCode);
        File file = new File(folder.getRoot(), "settings.json");
        // The "\A" delimiter makes the Scanner return the whole response as one token, to compare
        // with the saved file.
        String expected = new Scanner(new URL(baseUrl + "params").openStream(), "UTF-8").useDelimiter("\\A").next();
        assertEquals(expected, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals(file.length(), done.totalBytes);

        RecyclerView completed = showList(new CompletedDownloadsFragment());
        assertEquals(1, completed.getAdapter().getItemCount());
        TextView name = completed.getChildAt(0).findViewById(R.id.download_name);
        assertEquals("Moon", name.getText().toString());
        RecyclerView active = showList(new ActiveDownloadsFragment());
        // A finished download must not appear in the active list.
        assertEquals(0, active.getAdapter().getItemCount());
    }

    @Test
    public void aDownloadGivenAChecksumFinishesOnlyWhenTheFileMatchesIt() throws Exception {
        byte[] body = new URL(baseUrl + "params").openStream().readAllBytes();
        StringBuilder md5 = new StringBuilder();
        // Two lowercase hex digits per byte, with a negative byte formatted as its unsigned value
        // (byte -1 gives "ff"), giving a 32-character digest.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(body)) {
            md5.append(String.format("%02x", b));
        }
        // Any status at or above success counts as ended, so the mismatch run stops at its failure
        // code instead of waiting out the deadline.
        Predicate<DownloadInfo> ended = d -> d != null && d.statusCode >= DownloadController.STATUS_SUCCESS;
        DownloadInfo right = runUntil(add(baseUrl + "params", "right.json", md5.toString()).id, ended);
        assertEquals(DownloadController.STATUS_SUCCESS, right.statusCode);
        DownloadInfo wrong = runUntil(add(baseUrl + "params", "wrong.json", "0123456789abcdef0123456789abcdef").id, ended);
        assertEquals(490, wrong.statusCode);
        assertEquals("The checksum is not valid", wrong.statusMsg);
    }

    @Test
    public void aRefusedDownloadFailsWithTheHttpStatusAndCanBeResumed() throws Exception {
        DownloadInfo info = add(baseUrl + "no/such/file", "missing.mp4");
        // Stops at the first HTTP error status the controller records.
        DownloadInfo failed = runUntil(info.id, d -> d != null && d.statusCode >= 400);
        assertEquals(404, failed.statusCode);

        RecyclerView active = showList(new ActiveDownloadsFragment());
        assertEquals(1, active.getAdapter().getItemCount());
        TextView status = active.getChildAt(0).findViewById(R.id.download_status);
        assertTrue(status.getText().toString().startsWith("Failed"));

        // A tap on a failed download asks the service to try it again.
        active.getChildAt(0).performClick();
        // peekNextStartedService leaves the Intent queued, unlike the getNextStartedService used
        // in runUntil.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertNotNull(command);
        assertEquals(DownloadService.ACTION_SET_PAUSED, command.getAction());
        // The default true makes a missing extra fail, so this proves the tap asks to resume
        // rather than pause.
        assertEquals(false, command.getBooleanExtra(DownloadService.TAG_PAUSED, true));
    }
}
