/*
 * Opens the main screen on its home tab through MainScreen.open, then switches tabs by setting the
 * bottom navigation's selected item, and checks the class of the fragment in the container after
 * each switch. The final switch back to home checks that returning to a tab puts its fragment in
 * place again.
 */
package com.welririo.ateia.ui.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;

import app.home.HomeFragment2;
import app.ui.browse.BrowseFragment;
import backend.BackendServer;

/** The main shell: the bottom navigation puts each tab's fragment in the container. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BaseActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.startForApp();
    }

    private static Fragment shown(BaseActivity activity) {
        // Tab changes that go through fragment transactions are applied on the main looper, so
        // idling it first lets the lookup see the fragment the last selection put in, not the
        // previous tab's.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void bottomNavigationSwitchesTheFragment() throws IOException {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        assertTrue("home is the first tab", shown(activity) instanceof HomeFragment2);

        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        assertTrue(shown(activity) instanceof BrowseFragment);

        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(activity) instanceof HomeFragment2);
    }
}
