package com.welririo.ateia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.time.Duration;

import backend.BackendServer;
import settings.SettingsResponse;

/**
 * The start command (see README): starts the backend stand-in, launches the launcher activity
 * through EasyPlexApp in Robolectric, lets the splash run on to the screen it opens, waits for that
 * screen's content, then prints its visible text and writes a PNG of its window to
 * target/app-start.png. The Cast framework, which needs Google Play services, is shadowed (no cast
 * device). Not a test of the suite (its name does not end in Test); run it with
 * {@code mvn -Dtest=AppStart test}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + BackendServer.startForApp().baseUrl());
        // The device is online, and the settings are there as an earlier start left them: a first
        // start cannot ask for them, since their path takes the API code that only they carry.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        try (Reader settings = new InputStreamReader(new URL(BackendServer.startForApp().baseUrl() + "settings/stored").openStream())) {
            AppInjector.component().appSessionProvider.get().saveSettings(new Gson().fromJson(settings, SettingsResponse.class));
        }
        // So is the language picked at that first start.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("lang", "en").apply();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = null;
        long end = System.currentTimeMillis() + 30_000;
        while (next == null && System.currentTimeMillis() < end) {
            run(200);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The splash opened no screen within 30 s; it shows:");
            show(splash.getWindow().getDecorView());
            return;
        }
        System.out.println("The splash opened " + next.getComponent().getClassName());

        Class<? extends android.app.Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        android.app.Activity main = Robolectric.buildActivity(screen, next).setup().get();
        // The screen loads its content from the stand-in; give it a few seconds.
        run(5_000);
        show(main.getWindow().getDecorView());
    }

    /** Runs the main looper for about the given time, letting background work deliver. */
    private static void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void show(View root) throws Exception {
        System.out.println("---- visible text ----");
        printText(root);
        System.out.println("----------------------");
        int width = 1080;
        int height = 2400;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window drawn to " + png.getAbsolutePath());
    }

    /** Prints the text of every shown TextView (buttons included), one a line, in layout order. */
    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
