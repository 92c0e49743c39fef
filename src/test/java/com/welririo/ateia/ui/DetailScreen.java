package com.welririo.ateia.ui;


import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.base.MainScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.Predicate;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import settings.SettingsResponse;
import util.Constants;

/**
 * For the details screens' tests: the backend's settings in the app's session as the splash leaves
 * them, a title as the backend hands it to the lists, and the screen opened with the Intent the lists
 * start (the title under "movie"), injected by the app's own graph.
 */
public final class DetailScreen {
    private DetailScreen() {
    }

    /** Puts the device online (its network reaches the internet) and the backend's settings in the session. */
    public static void settings() throws IOException {
        MainScreen.online();
        AppInjector.component().appSessionProvider.get().saveSettings(new Gson().fromJson(
                get(BackendServer.startForApp().baseUrl() + "settings/" + Constants.API_CODE), SettingsResponse.class));
    }

    /** The backend's reply at path (after the base URL) read as type; stores the settings first. */
    public static <T> T item(String path, Class<T> type) throws IOException {
        settings();
        return new Gson().fromJson(get(BackendServer.startForApp().baseUrl() + path), type);
    }

    /** Opens the screen on the title and runs the main looper until loaded holds (10 s at most). */
    public static <A extends Activity> A open(Class<A> screen, Parcelable title, Predicate<A> loaded)
            throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", title);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        MainScreen.waitFor(() -> loaded.test(activity));
        return activity;
    }

    private static String get(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
