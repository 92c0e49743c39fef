/*
 * Robolectric tests of the main player activity and the stream-choice dialog. They run against an
 * in-memory Room database that setUp wires into an ApiClient, with Rx IO work running inline.
 * Every player instance comes from start(), which injects the account, session and ApiClient
 * between building the activity and running its lifecycle. signIn writes the user into the same
 * "Preferences" file that start's NetworkStatus reads, so it has to run before start. value()
 * reads the resume and history rows that pausing the player writes.
 */
package com.welririo.ateia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.google.gson.Gson;
import com.welririo.ateia.EasyPlexApp;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.media.Resume;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.AppUtils;
import app.media.SettingsRepository;
import app.playback.PlaybackRequest;
import app.repository.CastRepository;
import app.repository.GenresRepository;
import app.repository.MovieRepository;
import app.repository.NetworksRepository;
import app.repository.PlayerRepository;
import app.repository.SearchRepository;
import app.repository.ShowsRepository;
import app.repository.StreamingRepository;
import app.repository.TvRepository;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;

/**
 * Playing a title: the player choice starts the built-in player with the title's stream
 * or hands the link to VLC; an embed link opens in the web player; the built-in player plays
 * premium titles only for premium accounts; and what it records: the resume point and the
 * history entry, and the resume point used again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EasyPlexMainPlayerTest {
    /**
     * One URL serves as the stream link, the request's video URL and the expected value, so every
     * equality check compares the same string.
     */
    private static final String URL = "http://localhost/streams/moon.m3u8";

    /**
     * The database, preferences and ApiClient are rebuilt for each test in setUp, so no resume or
     * history row carries over between tests.
     */
    private EasyPlexDatabase database;
    private SharedPreferences preferences;
    private ApiClient apiClient;

    @Before
    public void setUp() {
        // Replacing the IO scheduler with trampoline runs repository Rx work synchronously on the
        // calling thread. tearDown resets the plugins so this does not leak into other test
        // classes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // The runner uses a plain Application, so the app's static context is assigned by hand for
        // code that reads it.
        EasyPlexApp.appContext = context;
        // A fixed ANDROID_ID gives the device a known identity. The resume test compares the
        // stored device id with AppUtils.getDeviceId.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // AdManager, AppSession, NetworkStatus and signIn all share this one preferences file.
        preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Main-thread queries and direct executors make Room queries and LiveData updates run
        // synchronously, so no background thread has to be awaited.
        database = Room.inMemoryDatabaseBuilder(context, EasyPlexDatabase.class).allowMainThreadQueries()
                .setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        SettingsRepository settings = new SettingsRepository();
        AdManager adManager = new AdManager(preferences);
        // This is a positional constructor. The repositories share the in-memory database, the
        // SettingsRepository instance fills two slots, preferences fills two slots and the
        // remaining slots are null.
        apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), null, null,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), preferences, new StreamingRepository(database), null, null,
                new AppSession(preferences), adManager, null, null, settings, null, null, null, null, null, null, preferences);
    }

    @After
    public void tearDown() {
        // The database is closed before the Rx plugins are reset.
        database.close();
        RxJavaPlugins.reset();
    }

    @Test
    public void playerChoiceStartsTheBuiltInPlayerOrVlc() {
        // A bare FragmentActivity hosts the dialog, so no app screen has to be built.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Media media = media(0);
        // The link is parsed from JSON with hls 1 and server "Server 1". The request asserts below
        // expect both of these values.
        StreamLink link = new Gson().fromJson("{\"server\":\"Server 1\",\"link\":\"" + URL + "\",\"hls\":1}", StreamLink.class);

        AppUtils.openStreamDialog(host, media, URL, link);
        // The dialog opened on the line before is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.easyplexPlayer).performClick();
        // getNextStartedActivity consumes the intent, so the second check below sees only the
        // intent from the second click.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The request travels to the player as a Serializable extra under MEDIA_KEY.
        PlaybackRequest request = (PlaybackRequest) started.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals(URL, request.videoUrl);
        assertEquals("Moonrise", request.title);
        assertEquals("Server 1", request.server);
        assertEquals(1, request.hls);

        // A fresh dialog is opened for the second choice.
        AppUtils.openStreamDialog(host, media, URL, link);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(host).getNextStartedActivity();
        // The external player is targeted by package name, with the stream URL as the intent's
        // data.
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(URL, vlc.getDataString());
    }

    @Test
    public void embedLinkOpensInTheWebPlayer() {
        // EmbedActivity reads the URL from the "link" extra. The check is that its WebView loaded
        // exactly that URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class).putExtra("link", URL);
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(embed.webView).getLastLoadedUrl());
    }

    @Test
    public void premiumTitlePlaysOnlyForPremiumAccounts() {
        // A non-premium account (premium 0) opens a premium title (request(1)). The player is
        // never created and the premium notice shows.
        signIn(0);
        EasyPlexMainPlayer player = start(request(1)).get();
        assertNull(player.exoPlayer);
        assertEquals(View.VISIBLE, player.findViewById(R.id.view_media_is_premuim).getVisibility());

        // The same preferences are overwritten with a premium account, so the next start sees
        // premium 1.
        signIn(1);
        player = start(request(1)).get();
        // The player's current media item must carry the request URL.
        assertEquals(URL, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, player.findViewById(R.id.view_media_is_premuim).getVisibility());
    }

    @Test
    public void resumePointIsKeptAndUsedOnThisDeviceAndServer() {
        // The controller is kept so the test can drive onPause itself.
        ActivityController<EasyPlexMainPlayer> controller = start(request(0));
        EasyPlexMainPlayer player = controller.get();
        // The test seeks to 42000 ms. Pausing must then save a resume row for id 7 with that
        // position, the server label and the device id.
        player.exoPlayer.seekTo(42_000);
        controller.pause();

        Resume resume = value(apiClient.resumeDao.getResumeById(7));
        assertNotNull(resume);
        assertEquals(42_000, resume.getPosition().intValue());
        assertEquals("Server 1", resume.getServerLabel());
        assertEquals(AppUtils.getDeviceId(player), resume.getDeviceId());
        // The history row is keyed by id 7 and the same "0" that request passes as its fourth
        // argument.
        History history = value(apiClient.historyDao.getHistory(7, "0"));
        assertEquals("Moonrise", history.getTitle());

        // A new player for the same title and server must seek to 42000 once the main looper runs
        // its queued work.
        EasyPlexMainPlayer again = start(request(0)).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42_000, again.exoPlayer.getCurrentPosition());

        // Only the server label changes here. Position 0 shows the saved resume point applies only
        // on a matching server.
        PlaybackRequest otherServer = request(0);
        otherServer.server = "Server 2";
        EasyPlexMainPlayer elsewhere = start(otherServer).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, elsewhere.exoPlayer.getCurrentPosition());
    }

    /**
     * The activity is built without setup, so the fields below are set before onCreate runs.
     * setup() then drives the lifecycle.
     */
    private ActivityController<EasyPlexMainPlayer> start(PlaybackRequest request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, request);
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        EasyPlexMainPlayer player = controller.get();
        // One NetworkStatus fills both the authManager and userSettings fields. It reads the user
        // that signIn last saved.
        NetworkStatus account = new NetworkStatus(preferences);
        player.authManager = account;
        player.userSettings = account;
        player.appContext = apiClient.session;
        player.mediaRepository = apiClient;
        return controller.setup();
    }

    /**
     * observeForever makes the LiveData active, and idling the main looper lets it deliver. The
     * observer is never removed.
     */
    private static <T> T value(LiveData<T> data) {
        data.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    /**
     * This saves a user whose premium flag (0 or 1) decides whether premium titles play.
     */
    private void signIn(int premium) {
        new NetworkStatus(preferences).saveUser(new Gson().fromJson(
                "{\"id\":3,\"name\":\"Ana\",\"premium\":" + premium + ",\"access_token\":\"t\"}", UserAuthInfo.class));
    }

    /**
     * The id is given as the string "7", which matches the request's id.
     */
    private static Media media(int premium) {
        return new Gson().fromJson("{\"id\":\"7\",\"title\":\"Moonrise\",\"premium\":" + premium + "}", Media.class);
    }

    /**
     * The tests rely on id "7", server "Server 1", title "Moonrise", URL and the premium flag. The
     * other positional arguments are nulls and zeros, plus one 1.
     */
    private static PlaybackRequest request(int premium) {
        return PlaybackRequest.create("7", null, "Server 1", "0", "Moonrise", URL, "/moon.jpg", null, null, null, null,
                null, null, null, null, null, premium, 1, null, null, 0, 0, null, null, 0f, null, null, 0);
    }
}
