package com.welririo.ateia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.splash.ConfiigurationFirstLaunch;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.splash.SplashActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;
import util.Constants;

/**
 * The start command (see README): starts the backend stand-in, launches the launcher activity
 * through EasyPlexApp in Robolectric with nothing stored (a first start), lets the splash run on to
 * the screen it opens (the language pick, where it picks the first language, then the main screen), waits until the home's rows show the stand-in's titles, then prints them and
 * the screen's visible text and writes a PNG of its window to target/app-start.png. The Cast framework, which needs Google Play services, is shadowed (no cast
 * device). Not a test of the suite (its name does not end in Test); run it with
 * {@code mvn -Dtest=AppStart test}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Before the app's classes first read util.Constants, so the app's address and API code are the stand-in's. */
    @BeforeClass
    public static void startBackend() throws IOException {
        System.out.println("backend stand-in: " + BackendServer.startForApp().baseUrl());
    }

    @Test
    public void start() throws Exception {
        // The device is online; nothing else is set up.
        MainScreen.online();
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
        if (next.getComponent().getClassName().equals(ConfiigurationFirstLaunch.class.getName())) {
            // A first start offers the language pick: the user taps the first language and confirms.
            next = SplashActivityTest.pickLanguage(next, 0);
            System.out.println("The language pick opened " + next.getComponent().getClassName());
        }

        Class<? extends android.app.Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        android.app.Activity main = Robolectric.buildActivity(screen, next).setup().get();
        // The home gets the app's settings and its feed from the stand-in; wait until its rows show
        // the stand-in's titles (30 s at most).
        Set<String> served = servedTitles();
        Set<String> shown = new LinkedHashSet<>();
        end = System.currentTimeMillis() + 30_000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            run(200);
            List<String> texts = new ArrayList<>();
            collectText(main.getWindow().getDecorView(), texts);
            texts.stream().filter(served::contains).forEach(shown::add);
        }
        System.out.println("The home's rows show " + shown.size() + " of the stand-in's titles: " + String.join(", ", shown));
        show(main.getWindow().getDecorView());
    }

    /** The titles of the home feed the stand-in serves for the app's API code. */
    private static Set<String> servedTitles() throws IOException {
        Set<String> titles = new LinkedHashSet<>();
        try (Reader feed = new InputStreamReader(new URL(Constants.BASE_URL + "media/mobile/" + Constants.API_CODE).openStream())) {
            for (JsonElement row : JsonParser.parseReader(feed).getAsJsonObject().asMap().values()) {
                for (JsonElement item : row.isJsonArray() ? row.getAsJsonArray() : new JsonArray()) {
                    JsonObject o = item.getAsJsonObject();
                    for (String field : new String[]{"title", "name"}) {
                        if (o.has(field) && !o.get(field).isJsonNull()) {
                            titles.add(o.get(field).getAsString());
                        }
                    }
                }
            }
        }
        return titles;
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
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        texts.forEach(System.out::println);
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

    /** Collects the text of every shown TextView (buttons included) in layout order. */
    private static void collectText(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
