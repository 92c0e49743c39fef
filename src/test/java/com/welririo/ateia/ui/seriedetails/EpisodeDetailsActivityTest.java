package com.welririo.ateia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;

import app.api.AdHeaderInterceptor;
import app.api.ApiService;
import app.media.SettingsRepository;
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
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import interceptors.AppInterceptor;
import managers.AdManager;
import managers.NetworkStatus;
import okhttp3.OkHttpClient;
import repository.ApiClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.AppSession;
import util.Constants;

/**
 * J13: the episode details screen, as a notification or the latest-episodes list opens it: it shows
 * the episode; a direct link plays in the app's player and is kept in the watch history; an embed
 * link opens the embedded player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpisodeDetailsActivityTest.App.class,
        shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EpisodeDetailsActivityTest {

    /** The app's graph reduced to what the episode screen gets injected. */
    public static class App extends Application implements HasAndroidInjector {
        AppSession session;
        ApiClient apiClient;
        SharedPreferences preferences;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
                activity.settingsManager = session;
                activity.authManager = new NetworkStatus(preferences);
                activity.tokenManager = new AdManager(preferences);
                activity.repository = apiClient;
                activity.preferences = preferences;
            };
        }
    }

    private App app;
    private EasyPlexDatabase database;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        app = (App) RuntimeEnvironment.getApplication();
        app.preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AdManager adManager = new AdManager(app.preferences);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AppInterceptor(1))
                .addInterceptor(new AdHeaderInterceptor(adManager))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(ApiService.class);
        app.session = new AppSession(app.preferences);
        app.session.saveSettings(api.getSettings("start").blockingFirst());
        database = Room.inMemoryDatabaseBuilder(app, EasyPlexDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository();
        app.apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), api, api,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), app.preferences, new StreamingRepository(database), api, api,
                app.session, adManager, null, api, settings, Constants.BASE_URL, Constants.BASE_URL, api, api,
                null, api, app.preferences);
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void showsTheEpisodeAndPlaysItsDirectLink() throws Exception {
        EpisodeDetailsActivity activity = open("\"link\":\"http://127.0.0.1/media/hl-s1e1.m3u8\"");

        assertEquals("Harbor Lights", ((TextView) activity.findViewById(R.id.serie_name)).getText().toString());
        assertEquals("Arrival", ((TextView) activity.findViewById(R.id.text_movie_title)).getText().toString());

        activity.playEpisode(activity.episode);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("101", activity.media.getId());
    }

    @Test
    public void embedLinkOpensTheEmbeddedPlayer() throws Exception {
        EpisodeDetailsActivity activity = open("\"link\":\"http://127.0.0.1/embed/1\",\"embed\":\"1\"");

        activity.playEpisode(activity.episode);
        Intent embed = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("http://127.0.0.1/embed/1", embed.getStringExtra("link"));
    }

    private EpisodeDetailsActivity open(String link) throws Exception {
        LatestEpisodes episode = new GsonBuilder().create().fromJson("{\"id\":101,\"serie_id\":101,"
                + "\"episode_id\":10111,\"season_id\":1011,\"season_number\":\"1\",\"episode_number\":\"1\","
                + "\"name\":\"Harbor Lights\",\"episode_name\":\"Arrival\",\"type\":\"serie\"," + link + "}",
                LatestEpisodes.class);
        Intent intent = new Intent(app, EpisodeDetailsActivity.class).putExtra("movie", episode);
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }
}
