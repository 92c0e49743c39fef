/*
 * Wires the app's Retrofit API service, session and ApiClient to the backend, the way the app's
 * graph does, for tests that run without the app's own graph. The constructor starts the server,
 * builds an OkHttp client with the app's two interceptors, and creates the service at
 * Constants.BASE_URL. It then loads the settings into an AppSession and hands the service,
 * session, preferences and an in-memory Room database to ApiClient. Tests create one fixture per
 * test and call close afterwards. The static await pumps the main looper so LiveData values posted
 * there arrive.
 */
package com.welririo.ateia.ui.viewmodels;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.welririo.ateia.data.local.EasyPlexDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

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
import interceptors.AppInterceptor;
import managers.AdManager;
import okhttp3.OkHttpClient;
import repository.ApiClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.AppSession;
import util.Constants;

/**
 * The app's API client and media repository wired to the backend stand-in, as the DI graph wires
 * them, with the settings (and their API code) loaded from the backend.
 */
final class BackendFixture {
    /**
     * The same service instance is passed to ApiClient in several parameter positions, and tests
     * also call it directly.
     */
    final ApiService api;
    final AppSession session;
    final ApiClient apiClient;
    final EasyPlexDatabase database;

    BackendFixture() throws Exception {
        // This runs before Constants.BASE_URL is read below, so the base URL is set to the server
        // the call starts.
        BackendServer.startForApp();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // This one AdManager backs both the header interceptor and ApiClient. It reads the same
        // "Preferences" file that the tests store tokens in.
        AdManager adManager = new AdManager(preferences);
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
        session = new AppSession(preferences);
        // The settings are fetched synchronously. If the request fails, the constructor throws, so
        // the test's setUp fails.
        session.saveSettings(api.getSettings(Constants.API_CODE).blockingFirst());
        // Main-thread queries are allowed because tests call the repositories straight from the
        // test thread.
        database = Room.inMemoryDatabaseBuilder(context, EasyPlexDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository();
        apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), api, api,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), preferences, new StreamingRepository(database), api, api,
                session, adManager, null, api, settings, Constants.BASE_URL, Constants.BASE_URL, api, api, null,
                api, preferences);
    }

    void close() {
        // Only the database is closed; the server keeps running for later fixtures.
        database.close();
    }

    /** Observes the live data and runs the main looper until its value passes the test (5 s at most). */
    static <T> T await(LiveData<T> data, Predicate<T> done) {
        // The observer does nothing, but observeForever makes the LiveData active, which is what
        // starts loading for sources that load only while observed.
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        long until = System.currentTimeMillis() + 5000;
        try {
            while (System.currentTimeMillis() < until) {
                // Runs the tasks queued on the main looper, so values posted there are set before
                // they are read.
                shadowOf(Looper.getMainLooper()).idle();
                T value = data.getValue();
                // Null values are skipped, so a not-yet-loaded value never reaches the predicate.
                if (value != null && done.test(value)) {
                    return value;
                }
                Thread.yield();
            }
            // After 5 seconds the current value is returned anyway, even if it is null or fails
            // the test; the caller's assertions catch that.
            return data.getValue();
        } finally {
            // The observer is removed in finally, so the LiveData is released even when the
            // predicate throws.
            data.removeObserver(observer);
        }
    }
}
