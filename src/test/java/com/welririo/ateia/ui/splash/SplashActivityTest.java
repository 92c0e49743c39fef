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

/** The splash screen (J02) against the backend stand-in, started through EasyPlexApp, and the first start it leads to. */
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

    @Test
    public void firstStartWithNothingStoredFillsTheHome() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        assertNull("no settings stored", preferences.getString("settings", null));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Checks at 3 s, the params request 3 s later; the stand-in offers no update.
        Intent next = nextScreen(splash, 20_000);

        assertNotNull("the splash started no screen", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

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
        assertEquals(Constants.API_CODE, home.appSession.getSettings().apiKey);
        assertNotNull("the settings are stored for the next start", preferences.getString("settings", null));
    }

    @Test
    public void failedUpdateCheckStillOpensTheMainScreen() {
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
}
