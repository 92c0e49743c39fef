package com.welririo.ateia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import api.models.MediaCatalog;
import api.models.ParamsResponse;
import app.home.HomeFragment2;
import app.splash.listeners.UpdateCheckObserver;
import backend.BackendServer;
import settings.SettingsResponse;
import util.Constants;

/** The splash screen against the backend stand-in, started through EasyPlexApp, and the first start it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SplashActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.startForApp();
    }

    /** Runs the main looper (and so the splash's timed steps) until the splash starts a screen. */
    static Intent nextScreen(SplashActivity splash, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The device checks and the params request run on other threads, in real time.
            Thread.sleep(50);
        }
        return null;
    }

    /** On the first launch's language pick, taps the language of the given row and confirms; returns the screen it starts. */
    public static Intent pickLanguage(Intent pick, int row) {
        ConfiigurationFirstLaunch activity = Robolectric.buildActivity(ConfiigurationFirstLaunch.class, pick).setup().get();
        RecyclerView list = activity.binding.languageList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.confirmButton.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The language picked at an earlier start, so the start goes on to the main screen. */
    static void languageStored() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("lang", "en").apply();
    }

    @Test
    public void firstStartWithNothingStoredFillsTheHome() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        assertNull("no settings stored", preferences.getString("settings", null));
        MainScreen.online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Checks at 3 s, the params request 3 s later; the stand-in offers no update. A first start
        // offers the language pick, and then the main screen.
        Intent pick = nextScreen(splash, 20_000);

        assertNotNull("the splash started no screen", pick);
        assertEquals(ConfiigurationFirstLaunch.class.getName(), pick.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Intent next = pickLanguage(pick, 0);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());

        // The home asks for the settings with the app's own API code and fills its rows from the feed.
        HomeFragment2 home = MainScreen.shown(Robolectric.buildActivity(BaseActivity.class, next).setup().get());
        RecyclerView recommended = home.binding.recommendedRecycler;
        assertTrue("no title in the recommended row", MainScreen.waitFor(() -> recommended.getChildCount() > 0));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recommended.getChildCount(); i++) {
            shown.add(((TextView) recommended.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        MediaCatalog served = new Gson().fromJson(SignedIn.send("media/mobile/" + Constants.API_CODE, null, null),
                MediaCatalog.class);
        assertEquals(served.getRecommended().stream().limit(shown.size())
                .map(m -> m.getName() != null ? m.getName() : m.getTitle()).collect(Collectors.toList()), shown);
        // The settings answer can come after the feed's.
        MainScreen.waitFor(() -> Constants.API_CODE.equals(home.appSession.getSettings().apiKey));
        assertEquals(Constants.API_CODE, home.appSession.getSettings().apiKey);
        assertNotNull("the settings are stored for the next start", preferences.getString("settings", null));
    }

    @Test
    public void failedUpdateCheckStillOpensTheMainScreen() {
        languageStored();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        new UpdateCheckObserver(splash).onError(new IOException("backend unreachable"));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerVersionOffersTheUpdateInsteadOfGoingOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Gson gson = new Gson();
        splash.appConfig.saveSettings(gson.fromJson(
                "{\"update_title\":\"Version 187 is out\",\"update_message\":\"Faster start\",\"force_update\":1}",
                SettingsResponse.class));
        ParamsResponse params = gson.fromJson("{\"version\":\"187.0\",\"update_enabled\":true}", ParamsResponse.class);

        new UpdateCheckObserver(splash).onNext(params);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Version 187 is out", ((TextView) dialog.findViewById(R.id.update_title)).getText().toString());
        // A forced update cannot be dismissed, and the app does not go on meanwhile.
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.bt_close).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * An optional update, once closed or cancelled, lets the start go on. (The params answer is
     * handed to the observer, as the newer-version test does: the app's HTTP cache keeps the stand-in's
     * params for 60 s after any earlier start in the run.)
     */
    @Test
    public void closedOptionalUpdateGoesOnToTheMainScreen() {
        languageStored();
        ParamsResponse params = new Gson().fromJson("{\"version\":\"187.0\",\"update_enabled\":true}", ParamsResponse.class);
        for (int cancel = 0; cancel < 2; cancel++) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            new UpdateCheckObserver(splash).onNext(params);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            if (cancel == 0) {
                update.findViewById(R.id.bt_close).performClick();
            } else {
                update.cancel();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(BaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
