package com.welririo.ateia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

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
 * J11: the movie details screen against the backend stand-in: it shows the movie it loaded; a free
 * movie plays in the app's player; a premium movie asks a free account for premium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MovieDetailsActivityTest.App.class,
        shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MovieDetailsActivityTest {

    /** The app's graph reduced to what the movie screen gets injected. */
    public static class App extends Application implements HasAndroidInjector {
        AppSession session;
        ApiClient apiClient;
        SharedPreferences preferences;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                MovieDetailsActivity activity = (MovieDetailsActivity) instance;
                activity.appSettings = session;
                activity.streamHelper = new AdManager(preferences);
                activity.accountManager = new NetworkStatus(preferences);
                activity.adController = apiClient;
                activity.preferences = preferences;
                activity.viewModelFactory = new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> type) {
                        return (T) new MovieDetailViewModel(apiClient, session);
                    }
                };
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
    public void showsTheMovieAndPlaysAFreeOne() throws Exception {
        MovieDetailsActivity activity = open("1");

        assertEquals("Red Canyon", activity.binding.textMovieTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        activity.binding.playButton.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertNotNull(player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void premiumMovieAsksFreeAccountForPremium() throws Exception {
        MovieDetailsActivity activity = open("4");

        activity.binding.playButton.performClick();

        assertEquals(app.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private MovieDetailsActivity open(String id) throws Exception {
        Media movie = api.getMediaDetail(id, app.apiClient.code()).blockingFirst();
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        long until = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < until && activity.binding.progressBar.getVisibility() != View.GONE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
