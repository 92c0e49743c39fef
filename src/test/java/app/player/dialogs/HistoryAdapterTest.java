/*
 * Tests the continue-watching row click by wiring HistoryAdapter to a hand-built ApiClient aimed
 * at the local backend instead of the app's graph. setUp fetches the backend's settings into
 * AppSession, then opens an in-memory Room database and a bare FragmentActivity. tap binds one
 * History entry and clicks its row. pickServer chooses from the servers dialog that follows, and
 * played reads the Intent the host started and returns its PlaybackRequest. Every cast lookup
 * throws, so the adapter runs as on a device without Google Play services.
 */
package app.player.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.api.AdHeaderInterceptor;
import app.api.ApiService;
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
import backend.BackendServer;
import interceptors.AppInterceptor;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.NetworkStatus;
import okhttp3.OkHttpClient;
import repository.ApiClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.AppSession;
import settings.SettingsResponse;
import util.Constants;

/**
 * Continue watching: a history entry is played again through its reloaded title or episode,
 * the server picked in the list going to the built-in player or, with the external player choice
 * on, to VLC; a premium entry of a free account is not played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = HistoryAdapterTest.NoPlayServicesCastContext.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HistoryAdapterTest {
    private EasyPlexDatabase database;
    private SharedPreferences preferences;
    private AppSession session;
    private ApiClient apiClient;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // The trampoline scheduler runs Rx io work on the calling thread, so network and database
        // calls finish inside performClick and the looper idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Started before any request goes to Constants.BASE_URL below.
        BackendServer.startForApp();
        Context context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AdManager adManager = new AdManager(preferences);
        // The interceptors go on the client, and AdHeaderInterceptor shares the AdManager later
        // passed to ApiClient.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AppInterceptor(1))
                .addInterceptor(new AdHeaderInterceptor(adManager)).build();
        // Lenient Gson accepts JSON that strict parsing would reject.
        ApiService api = new Retrofit.Builder().baseUrl(Constants.BASE_URL).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(ApiService.class);
        session = new AppSession(preferences);
        // blockingFirst waits for the settings response, so the session holds the backend's
        // settings before any test runs; the external-player test later edits them.
        session.saveSettings(api.getSettings(Constants.API_CODE).blockingFirst());
        // Main-thread queries must be allowed, because the trampoline scheduler runs queries on
        // the test thread.
        database = Room.inMemoryDatabaseBuilder(context, EasyPlexDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository();
        // One ApiService fills every service parameter and one SettingsRepository both settings
        // parameters; the argument order must match the constructor's.
        apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), api, api,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), preferences, new StreamingRepository(database), api, api,
                session, adManager, null, api, settings, Constants.BASE_URL, Constants.BASE_URL, api, api, null,
                api, preferences);
        // The bare activity shows the adapter's dialogs and records the activities it starts.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Closing the in-memory database drops its data; RxJavaPlugins.reset restores the real io
        // scheduler for later test classes.
        database.close();
        RxJavaPlugins.reset();
    }

    @Test
    public void tappingAnEntryOffersItsServersAndPlaysThePickedOne() {
        // A free movie entry (type "0"): the first server resolves to the title's stream, and the
        // request carries the title and the server name.
        tap(history("1", "0", "Red Canyon", 0));
        PlaybackRequest movie = played(pickServer(0));
        assertEquals("http://127.0.0.1/media/red-canyon.m3u8", movie.videoUrl);
        assertEquals("Red Canyon", movie.title);
        assertEquals("Server 1", movie.server);

        // Type "1" with an episode id plays that episode, whose stream differs from any movie's.
        History episode = history("101", "1", "Harbor Lights", 0);
        episode.episodeId = "70111";
        tap(episode);
        PlaybackRequest played = played(pickServer(0));
        assertEquals("http://127.0.0.1/media/hl-s1e1.m3u8", played.videoUrl);
        assertEquals("1", played.type);
    }

    @Test
    public void withTheExternalPlayerChoiceThePickGoesToTheChosenPlayer() {
        // The settings are round-tripped through a JsonObject to set external_player to 1 without
        // needing SettingsResponse's field for it.
        JsonObject settings = new Gson().toJsonTree(session.getSettings()).getAsJsonObject();
        settings.addProperty("external_player", 1);
        session.saveSettings(new Gson().fromJson(settings, SettingsResponse.class));
        History episode = history("101", "1", "Harbor Lights", 0);
        episode.episodeId = "70111";
        tap(episode);
        pickServer(0);
        // With the option on, a picked server opens a chooser dialog instead of the built-in
        // player; its vlc button starts an Intent limited to that package, with the stream as its
        // data.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(host).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/media/hl-s1e1.m3u8", vlc.getDataString());
    }

    @Test
    public void aPremiumEntryOfAFreeAccountIsNotPlayed() {
        // The entry is premium (1) and the account has none, so no servers dialog opens and the
        // premium-required toast appears instead.
        tap(history("4", "0", "Star Harbor", 1));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(host.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
    }

    /** A device without Google Play services: there is no cast context, so no receiver either. */
    @Implements(CastContext.class)
    public static class NoPlayServicesCastContext {
        /**
         * Every lookup of the shared cast context throws IllegalStateException.
         */
        @Implementation
        public static CastContext getSharedInstance(Context context) {
            throw new IllegalStateException("Google Play services are missing");
        }
    }

    /** Binds the entry as the only row of the list and taps it. */
    private void tap(History history) {
        HistoryAdapter adapter = new HistoryAdapter(host, session, new NetworkStatus(preferences), apiClient, preferences,
                null, null);
        // items is set directly, so the list holds exactly this entry at position 0.
        adapter.items = Collections.singletonList(history);
        // Creating and binding position 0 attaches the click handler that performClick then
        // triggers.
        HistoryAdapter.ControllerDialogs row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        // Idling runs the posted work, so by return the servers dialog or toast is up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog pickServer(int server) {
        // Takes the latest dialog to be the servers list that tap left open.
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null view with position server reports a click on that row, as a user's tap would.
        servers.getListView().performItemClick(null, server, server);
        shadowOf(Looper.getMainLooper()).idle();
        return servers;
    }

    private PlaybackRequest played(AlertDialog servers) {
        // The class check makes sure the built-in player, not an external one, was launched.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The PlaybackRequest travels as a Serializable extra under MEDIA_KEY.
        return (PlaybackRequest) started.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
    }

    private static History history(String id, String type, String title, int premium) {
        // The id fills both of the first two arguments; in these tests type "0" is a movie and "1"
        // a series, and premium is 0 or 1.
        History history = new History(id, id, null, title, null, null);
        history.type = type;
        history.setPremium(premium);
        return history;
    }
}
