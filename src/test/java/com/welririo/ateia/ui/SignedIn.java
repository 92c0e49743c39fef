package com.welririo.ateia.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.settings.SettingsActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.home.HomeFragment2;
import app.listeners.AppUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import util.Constants;

/**
 * What the account screens' tests share: a new account of their own on the backend stand-in,
 * signed in as the login screen leaves it (the token stored), Settings opened from the home
 * drawer, and a wait on the main looper.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Registers the account on the stand-in and stores its token; returns the token. */
    public static String account(String email) throws Exception {
        String token = new JSONObject(send("register", null, new FormBody.Builder().add("name", "Owner")
                .add("email", email).add("password", "secret12").build())).getString("access_token");
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /**
     * Sends a request to the stand-in the app talks to (util.Constants, set by the test class's
     * BackendServer.startForApp before the app starts) directly: a GET without a form. Returns the body.
     */
    public static String send(String path, String token, FormBody form) throws IOException {
        Request.Builder request = new Request.Builder().url(Constants.BASE_URL + path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (form != null) {
            request.post(form);
        }
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** Opens Settings as the user does: the main screen, then the drawer's settings entry. */
    public static SettingsActivity openSettings() throws IOException {
        BaseActivity main = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(main);
        home.drawerHeaderBinding.settingsButton.performClick();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper until the condition holds (10 s at most) and fails if it does not. */
    public static void await(BooleanSupplier condition) {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        assertTrue(condition.getAsBoolean());
    }
}
