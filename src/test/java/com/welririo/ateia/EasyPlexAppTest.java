/*
 * Robolectric tests of the Application and the dependency graph. The tests check that the
 * Application's own fields and the fields injected into the splash and main screens are the same
 * objects the graph's providers return. They also check that a remote config fetch that fails
 * stores no apiUrl preference. With downloads turned on in the stored settings, running onCreate
 * again registers the notification channels and creates the download notifier.
 */
package com.welririo.ateia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.HashSet;
import java.util.Set;

import app.callbacks.ActivityEventHandler;
import app.di.ApplicationComponent;
import channels.ChannelFactory;
import dagger.android.AndroidInjection;
import notifications.DownloadNotifier;
import settings.SettingsResponse;

/**
 * The Application builds the graph at start and sets its own fields from it; the start and
 * main screens get theirs from the same graph; a remote config fetch that fails keeps no backend
 * address.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EasyPlexAppTest {

    @Test
    public void theApplicationStartsWithItsGraph() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApplicationComponent component = AppInjector.component();

        // assertSame holds only while these providers return one shared instance each time they
        // are called.
        assertSame(component.provideSessionManagerProvider.get(), app.settings);
        assertSame(component.provideRemoteConfigProvider.get(), app.remoteConfig);
        assertNotNull(app.editor);
        assertNotNull(app.bootstrap);
        assertNotNull(app.androidInjector());
        // The Application also keeps itself in a static field.
        assertSame(app, EasyPlexApp.appContext);
    }

    @Test
    public void aFailedConfigFetchStoresNoBackendAddress() throws InterruptedException {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The fetch completes off the main thread, so the loop below both idles the looper and
        // sleeps, for at most 200 rounds of 50 ms, about 10 s.
        Task<Boolean> fetch = app.remoteConfig.fetchAndActivate();
        fetch.addOnCompleteListener(new ActivityEventHandler(app));
        for (int i = 0; i < 200 && !fetch.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs a completion listener that was queued on the main looper after the
        // last round.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fetch.isSuccessful());
        // The handler writes no apiUrl into the "Preferences" file when the fetch fails.
        assertFalse(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).contains("apiUrl"));
    }

    @Test
    public void screensGetTheirViewModelFactoryAndSession() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApplicationComponent component = AppInjector.component();

        // The start screen injects itself (AndroidInjection), through SplashMembersInjector.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // The screen is created without setup, so onCreate has not run; injecting by hand fills
        // only its fields.
        AndroidInjection.inject(splash);
        assertSame(component.viewModelFactoryMapProvider.get(), splash.viewModelFactory);
        assertSame(app.settings, splash.appConfig);

        // The main screen, through BaseActivityMembersInjector: the same factory and session, and
        // the receiver it registers while in front.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).get();
        AndroidInjection.inject(main);
        assertSame(component.viewModelFactoryMapProvider.get(), main.viewModelFactory);
        assertSame(app.settings, main.appSession);
        // The main screen gets the graph's network receiver, the same object the provider returns.
        assertSame(component.networkChangeReceiverProvider.get(), main.networkChangeReceiver);
        assertNotNull(main.appExecutors);
    }

    @Test
    public void withDownloadsOnTheStartRegistersTheDownloadChannels() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The stored settings hold only enable_download set to 1.
        app.settings.saveSettings(new Gson().fromJson("{\"enable_download\":1}", SettingsResponse.class));
        // Clearing the static instance first means a non-null value afterwards proves the second
        // onCreate created it.
        DownloadNotifier.instance = null;

        // The settings are read at start; starting again picks up the stored ones.
        app.onCreate();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> channels = new HashSet<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            channels.add(channel.getId());
        }
        // Five channels are registered, and the ChannelFactory's channel is among them.
        assertEquals(5, channels.size());
        assertTrue(channels.contains(ChannelFactory.CHANNEL_ID));
        assertNotNull(DownloadNotifier.instance);
    }
}
