/*
 * Feeds a free live stream to the featured rows' media observers and checks what each mix of
 * settings leads to: either the player starts, or a toast explains why the title stays locked.
 * Each test saves settings through the AppSession. It then hands the title to MediaObserver or
 * MediaObserver2 through a callback built on a CastDialogController. Whether a test idles the main
 * looper before checking started activities shows which paths start the player at once and which
 * wait for an ad's result posted there.
 */
package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import managers.AdManager;
import managers.NetworkStatus;
import session.AppSession;
import settings.SettingsResponse;

/**
 * Watching an ad to unlock a free title, through the featured rows' observers: the rewarded ad
 * comes from the ad stand-in, which fills, and the web-view ad is a ten-second countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WatchAdsToUnlockTest {
    /**
     * A free title with streaming on and one non-embedded link; the premium test swaps its premium
     * flag to 1, so both cases share one payload.
     */
    private static final String FREE_STREAM = "{\"id\":\"7\",\"title\":\"Live 7\",\"premium\":0,\"enable_stream\":1,"
            + "\"videos\":[{\"server\":\"S1\",\"link\":\"https://cdn.example/live7.m3u8\",\"embed\":0}]}";

    private Activity activity;
    private AppSession settings;
    private CastDialogController.CastDialogCallback row;

    /**
     * The same "Preferences" store backs the session, network status, ad manager and controller,
     * so settings a test saves reach the observers; the controller's last two arguments are left
     * null.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences preferences = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        settings = new AppSession(preferences);
        CastDialogController controller = new CastDialogController(activity, settings, new NetworkStatus(preferences),
                new AdManager(preferences), preferences, null, null);
        row = new CastDialogController.CastDialogCallback(controller, new View(activity));
    }

    private void settings(String json) {
        settings.saveSettings(new Gson().fromJson(json, SettingsResponse.class));
    }

    private static Media media(String json) {
        return new Gson().fromJson(json, Media.class);
    }

    @Test
    public void freeStreamPlaysOnceTheRewardedAdIsWatched() {
        settings("{\"watch_ads_to_unlock\":1,\"stream_links_mode\":1,\"rewarded_network\":\"Admob\"}");
        new MediaObserver(row).onNext(media(FREE_STREAM));
        // Nothing starts while the rewarded ad is pending; the player appears only after the main
        // looper runs the ad's completion.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutARewardedNetworkTheFreeStreamStaysLocked() {
        settings("{\"watch_ads_to_unlock\":1,\"stream_links_mode\":1,\"rewarded_network\":\"none\"}");
        new MediaObserver(row).onNext(media(FREE_STREAM));
        shadowOf(Looper.getMainLooper()).idle();

        // With no rewarded network there is no ad to show, so the user is told to retry and the
        // player never starts.
        assertEquals("The ad is not ready yet, try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withUnlockingOffTheFreeStreamPlays() {
        settings("{\"watch_ads_to_unlock\":0,\"stream_links_mode\":1,\"rewarded_network\":\"Admob\"}");
        new MediaObserver(row).onNext(media(FREE_STREAM));

        // No idle here: with unlocking off, onNext starts the player directly.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void premiumStreamStaysLockedForAFreeAccount() {
        settings("{\"watch_ads_to_unlock\":1,\"stream_links_mode\":1,\"rewarded_network\":\"Admob\"}");
        new MediaObserver(row).onNext(media(FREE_STREAM.replace("\"premium\":0", "\"premium\":1")));
        shadowOf(Looper.getMainLooper()).idle();

        // Premium outranks the ad: a free account gets the premium-required notice even with a
        // rewarded network set.
        assertEquals(activity.getString(com.welririo.ateia.R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webViewAdCountsDownTenSecondsThenPlays() {
        // Web-view ads on with an ad page URL; this path goes through MediaObserver2 rather than
        // MediaObserver.
        settings("{\"webview_ads\":1,\"ad_webview_url\":\"https://ads.example/page\"}");
        new MediaObserver2(row).onNext(media(FREE_STREAM));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The countdown is ten seconds, so eleven clears it with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The countdown's end also clears the controller's loaded flag and drops its timer.
        assertFalse(row.controller.adWebViewLoaded);
        assertNull(row.controller.adTimer);
    }
}
