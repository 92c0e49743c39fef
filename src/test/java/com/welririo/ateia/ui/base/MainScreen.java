package com.welririo.ateia.ui.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.di.AppInjector;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.home.HomeFragment2;
import app.listeners.AppUtils;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import session.AppSession;

/**
 * For the tests of the main screen's tabs: opens BaseActivity against the backend stand-in, lets the
 * home get the app's settings from it, and runs the main looper while background work delivers.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /**
     * Opens the main screen, waits until the home (shown first) has the app's settings from the
     * backend, opens it again as a later start does, then opens the tab of the given bottom
     * navigation item; returns the activity.
     */
    public static BaseActivity open(int tab) throws IOException {
        online();
        BackendServer.startForApp();
        ActivityController<BaseActivity> first = Robolectric.buildActivity(BaseActivity.class).setup();
        AppSession session = AppInjector.component().appSessionProvider.get();
        try {
            if (!waitFor(() -> session.getSettings().apiKey != null)) {
                throw new IOException("the app's settings did not arrive");
            }
            // The first start's home builds itself again from them; its feed is let arrive first.
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> MainScreen.<HomeFragment2>shown(first.get()).binding.loadingView.getVisibility() == View.GONE);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        // The user then starts the app again, so that every screen reads the stored settings from its start.
        first.pause().stop().destroy();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.binding.bottomNavigation.setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Puts the device online: its network reaches the internet (else the app's client answers from cache only). */
    public static void online() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** The fragment the main screen shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(BaseActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The home tab of the main screen once its feed is shown (the main looper runs until then). */
    public static HomeFragment2 feed(BaseActivity activity) throws InterruptedException {
        HomeFragment2 home = shown(activity);
        waitFor(() -> home.initialLoadDone);
        return home;
    }

    /** Lays the list out, taps its first card titled title and returns the Intent the tap started. */
    public static Intent tapCard(Activity activity, RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_title);
            if (text != null && title.contentEquals(text.getText())) {
                list.getChildAt(i).performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no card titled " + title);
    }

    /** Runs the main looper until the condition holds (20 s of looper time at most); says whether it did. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Signs the demo account in (its token stored as the login screen stores it); returns the token. */
    public static String signIn() throws Exception {
        FormBody form = new FormBody.Builder().add("username", "demo@example.com").add("password", "demo1234").build();
        String reply = new OkHttpClient().newCall(new Request.Builder()
                .url(BackendServer.startForApp().baseUrl() + "login").post(form).build()).execute().body().string();
        String token = new JSONObject(reply).getString("access_token");
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }
}
