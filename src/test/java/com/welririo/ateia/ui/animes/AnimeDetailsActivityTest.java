package com.welririo.ateia.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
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

import app.di2.AdsDialogHandler;
import backend.BackendServer;
import hb.SettingsKeys;

/**
 * J14: the anime details screen, opened from the home screen, shows the anime it loaded. Its gate
 * (ready) is the licence state the stored check left: the screen stays on this install, whose check
 * the licence stand-in refuses, and closes the app on one that stores the other state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AnimeDetailsActivityTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void fromHomeShowsTheAnimeAndStays() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        Intent open = MainScreen.tapCard(home, MainScreen.feed(home).binding.recommendedRecycler, "Sky Blades");
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
        MainScreen.waitFor(() -> "Sky Blades".contentEquals(activity.binding.titleText.getText()));

        assertEquals("Sky Blades", activity.binding.titleText.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedStateTheGateRefusesClosesTheApp() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString(SettingsKeys.key(), AdsDialogHandler.deviceId()).commit();
        AnimeDetailsActivity activity = DetailScreen.open(AnimeDetailsActivity.class,
                DetailScreen.item("animes/show/201/x", Media.class),
                a -> "Sky Blades".contentEquals(a.binding.titleText.getText()));

        assertTrue(activity.isFinishing());
    }
}
