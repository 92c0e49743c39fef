package com.welririo.ateia.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Notification;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivityTest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment2;
import backend.BackendServer;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsResponse;

/**
 * Push notifications: a data message the messaging service receives reaches the home screen
 * when the settings have notifications on (the stand-in's do); the handler service stores and shows
 * it, and the home screen's notifications button lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationsTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /**
     * The local broadcast manager is one per process and keeps the context of the app it was first
     * asked with; this test's app gets its own, as a fresh start would.
     */
    @Before
    public void ownBroadcastManager() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Delivers a push as the messaging backend does. */
    private static void push(RemoteMessage message) {
        Robolectric.buildService(NotificationManager.class).create().get().onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RemoteMessage message(String title, String tmdb) {
        return new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", title)
                .addData("message", "Moon S01E02 is out").addData("link", "https://example.org/moon")
                .addData("tmdb", tmdb).build();
    }

    /**
     * Runs the handler services the home screen starts until the condition holds (steps of 100 ms
     * of looper time, at most the given number); says whether it did.
     */
    private static boolean handleUntil(java.util.function.BooleanSupplier done, int steps) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                if (NotificationHandlerService.class.getName().equals(started.getComponent().getClassName())) {
                    Robolectric.buildService(NotificationHandlerService.class, started).create().startCommand(0, 1);
                }
            }
        }
        return done.getAsBoolean();
    }

    private static List<Notification> stored() {
        return AppInjector.component().providesApiProvider.get().notificationsDao.getNotifications()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aPushIsStoredShownAndListedOnTheHomeScreen() throws Exception {
        // The stand-in's settings have notifications on: on the app's first start, once they arrive,
        // the home's button shows.
        MainScreen.online();
        HomeFragment2 home = MainScreen.shown(Robolectric.buildActivity(BaseActivity.class).setup().get());
        assertTrue(MainScreen.waitFor(() -> home.binding.toolbarLayout.notificationsButton.isShown()));
        home.binding.toolbarLayout.notificationsButton.performClick();
        assertEquals("There are no notifications to show", ShadowToast.getTextOfLatestToast());

        // A message without data is dropped; the two others are stored and shown.
        push(new RemoteMessage.Builder("app@fcm.googleapis.com").build());
        push(message("New episode", "42"));
        push(message("New movie", "43"));
        assertTrue(handleUntil(() -> stored().size() == 2, 200));
        handleUntil(() -> false, 20);
        assertEquals(2, stored().size());
        android.app.NotificationManager system = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("New movie", shadowOf(shadowOf(system).getNotification("43", 0)).getContentTitle().toString());

        // The processed broadcast made the home screen read the list again; its button lists both.
        assertTrue(MainScreen.waitFor(() -> home.notificationsAdapter.getItemCount() == 2));
        home.binding.toolbarLayout.notificationsButton.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        View rows = list.findViewById(R.id.rv_movies_genres);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(rows, shown);
        assertTrue(shown.toString(), shown.contains("New episode") && shown.contains("New movie"));
    }

    /**
     * The system's part when a screen finishes its task (finishAffinity): the screens under it close as
     * well. Whether one did since the last main screen started is kept here.
     */
    @Implements(Activity.class)
    public static class ShadowTask extends ShadowActivity {
        static boolean taskFinished;

        @Implementation
        protected void finishAffinity() {
            taskFinished = true;
            super.finishAffinity();
        }
    }

    /** Starts the main screen asked for; when a screen finished its task before, the task's screens close first. */
    private static HomeFragment2 start(List<ActivityController<?>> task, Intent main) throws InterruptedException {
        if (ShadowTask.taskFinished) {
            for (ActivityController<?> screen : task) {
                screen.pause().stop().destroy();
            }
            task.clear();
            ShadowTask.taskFinished = false;
        }
        ActivityController<BaseActivity> started = Robolectric.buildActivity(BaseActivity.class, main).setup();
        task.add(started);
        return MainScreen.feed(started.get());
    }

    /**
     * A language picked from Settings, then a sign-in from the home's drawer, each open the main screen
     * anew; the screens before it close, so a push is stored once.
     */
    @Test
    @Config(shadows = ShadowTask.class)
    public void afterALanguagePickOrASignInAPushIsStoredOnce() throws Exception {
        DetailScreen.settings();
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityController<?>> task = new ArrayList<>();
        HomeFragment2 home = start(task, new Intent(app, BaseActivity.class));
        home.drawerHeaderBinding.settingsButton.performClick();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home.requireActivity()).getNextStartedActivity()).setup();
        task.add(settings);
        settings.get().binding.languageButton.performClick();
        home = start(task, SplashActivityTest.pickLanguage(shadowOf(settings.get()).getNextStartedActivity(), 0));

        push(message("After language", "44"));
        assertTrue(handleUntil(() -> stored().size() == 1, 200));
        handleUntil(() -> false, 20);
        assertEquals(1, stored().size());

        home.drawerHeaderBinding.loginButton.performClick();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(home.requireActivity()).getNextStartedActivity()).setup();
        task.add(login);
        login.get().binding.emailInputLayout.getEditText().setText("demo@example.com");
        login.get().binding.passwordInputLayout.getEditText().setText("demo1234");
        login.get().binding.submitButton.performClick();
        assertTrue(MainScreen.waitFor(() -> shadowOf(login.get()).peekNextStartedActivity() != null));
        // The splash it starts goes on to the main screen.
        start(task, new Intent(app, BaseActivity.class));

        push(message("After sign-in", "45"));
        assertTrue(handleUntil(() -> stored().size() == 2, 200));
        handleUntil(() -> false, 20);
        assertEquals(2, stored().size());
    }

    @Test
    public void withNotificationsOffAPushIsDropped() throws Exception {
        AppInjector.component().appSessionProvider.get()
                .saveSettings(new Gson().fromJson("{\"notifications\":0}", SettingsResponse.class));
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(NotificationManager.ACTION_NOTIFICATION_RECEIVED));

        push(message("New episode", "42"));
        assertTrue(received.isEmpty());
    }
}
