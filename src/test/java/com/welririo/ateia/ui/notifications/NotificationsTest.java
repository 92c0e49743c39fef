package com.welririo.ateia.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;

import com.google.gson.Gson;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.entity.Notification;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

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
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import repository.ApiClient;
import session.AppSession;
import settings.SettingsResponse;

/**
 * A push notification reaches the home screen only with notifications on; the handler service keeps
 * it in the notifications table, shows it and tells the home screen it was processed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationsTest.App.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationsTest {

    /** The app's graph reduced to what the notification services get injected. */
    public static class App extends Application implements HasAndroidInjector {
        ApiClient apiClient;
        AppSession session;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                if (instance instanceof NotificationHandlerService) {
                    ((NotificationHandlerService) instance).api = apiClient;
                } else {
                    ((NotificationManager) instance).appSession = session;
                }
            };
        }
    }

    private EasyPlexDatabase database;
    private App app;
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = (App) RuntimeEnvironment.getApplication();
        database = Room.inMemoryDatabaseBuilder(app, EasyPlexDatabase.class).allowMainThreadQueries().build();
        SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        app.session = new AppSession(preferences);
        SettingsRepository settings = new SettingsRepository();
        app.apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), null, null,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), preferences, new StreamingRepository(database), null, null,
                app.session, new AdManager(preferences), null, null, settings, null, null, null, null, null,
                null, preferences);
        BroadcastReceiver recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(app);
        manager.registerReceiver(recorder, new IntentFilter(NotificationManager.ACTION_NOTIFICATION_RECEIVED));
        manager.registerReceiver(recorder, new IntentFilter(NotificationHandlerService.ACTION_NOTIFICATION_PROCESSED));
    }

    @After
    public void tearDown() {
        database.close();
        RxJavaPlugins.reset();
    }

    private static Intent push() {
        return new Intent().putExtra("title", "New episode").putExtra("message", "Moon S01E02 is out")
                .putExtra("link", "https://example.org/moon").putExtra("tmdb", "42");
    }

    private void notificationsEnabled(int enabled) {
        app.session.saveSettings(new Gson().fromJson("{\"notifications\":" + enabled + "}", SettingsResponse.class));
    }

    @Test
    public void aPushIsPassedToTheHomeScreenOnlyWithNotificationsOn() {
        notificationsEnabled(0);
        Robolectric.buildService(NotificationManager.class, push()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(broadcasts.isEmpty());

        notificationsEnabled(1);
        Robolectric.buildService(NotificationManager.class, push()).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.size());
        assertEquals("com.welririo.ateia.NOTIFICATION_RECEIVED", broadcasts.get(0).getAction());
        assertEquals("42", broadcasts.get(0).getStringExtra("tmdb"));
    }

    @Test
    public void aReceivedNotificationIsStoredShownAndReported() {
        Robolectric.buildService(NotificationHandlerService.class, push()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> stored = database.notificationsDao().getNotifications().blockingFirst();
        assertEquals(1, stored.size());
        assertEquals("New episode", stored.get(0).title);
        assertEquals("Moon S01E02 is out", stored.get(0).message);
        assertEquals("https://example.org/moon", stored.get(0).link);

        android.app.NotificationManager system = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(system).getNotification("42", 0);
        assertNotNull(shown);
        assertEquals("New episode", shadowOf(shown).getContentTitle().toString());

        assertEquals(1, broadcasts.size());
        assertEquals("com.welririo.ateia.ACTION_NOTIFICATION_PROCESSED", broadcasts.get(0).getAction());
    }
}
