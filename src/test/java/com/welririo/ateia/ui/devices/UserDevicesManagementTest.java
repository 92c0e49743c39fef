package com.welririo.ateia.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;
import okhttp3.FormBody;

/** The devices of an account: registered from Settings, listed and deleted on the devices screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserDevicesManagementTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        // An @After method runs even when the test fails, so a failure does not leave device
        // management on for later tests.
        backend.store.setSetting("device_management", 0);
    }

    /** With devices managed, opening Settings registers this device; its devices row lists them, and one is deleted. */
    @Test
    public void settingsRegistersListsAndDeletesDevices() throws Exception {
        backend.store.setSetting("device_management", 1);
        String token = SignedIn.account("devices-owner@example.com");
        SignedIn.send("user/device/create", token, new FormBody.Builder().add("serial_number", "tab-1")
                .add("model", "Tab S").add("name", "Tablet").build());
        SettingsActivity settings = SignedIn.openSettings();
        // Two devices are expected: the tablet posted above and the one Settings registers when it
        // opens. On an I/O error devices gives -1, which never matches, so the wait goes on.
        SignedIn.await(() -> devices(token) == 2);

        settings.binding.devicesButton.performClick();
        SignedIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> screen.binding.devicesList.getChildCount() == 2);
        // The tablet, registered before Settings opened, is expected as the first row.
        assertEquals("Tablet", ((TextView) screen.binding.devicesList.getChildAt(0).findViewById(R.id.device_name)).getText());

        screen.binding.devicesList.getChildAt(0).findViewById(R.id.device_delete).performClick();
        SignedIn.await(() -> screen.binding.devicesList.getChildCount() == 1);
        assertEquals(1, devices(token));
        // The user JSON no longer naming the tablet shows that the row deleted on screen was the
        // tablet on the server too.
        assertFalse(SignedIn.send("user", token, null).contains("Tablet"));
    }

    private static int devices(String token) {
        try {
            // Counts the occurrences of "serial_number" in the user JSON. A body with two devices
            // splits into three pieces, giving 2. A body without the key stays one piece, giving
            // 0.
            return SignedIn.send("user", token, null).split("serial_number").length - 1;
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
