package com.welririo.ateia.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;

/**
 * J14: the anime details screen shows the anime it loaded; the graph's gate (ready) is not set on
 * this install, so the screen then closes the app.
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
    public void showsTheAnimeThenTheUnsetGateClosesIt() throws Exception {
        AnimeDetailsActivity activity = DetailScreen.open(AnimeDetailsActivity.class,
                DetailScreen.item("animes/show/201/x", Media.class),
                a -> "Sky Blades".contentEquals(a.binding.titleText.getText()));

        assertEquals("Sky Blades", activity.binding.titleText.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
