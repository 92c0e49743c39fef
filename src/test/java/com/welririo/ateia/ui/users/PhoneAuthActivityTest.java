/*
 * Drives the phone verification screen through the app in Robolectric. The three verification
 * settings are switched on at the backend, a new account opens the home screen and taps the
 * drawer's verify button, and the intent that tap starts is used to build the verification
 * activity. The test then checks the guard for an empty number, and that a refused verification
 * keeps the number step on screen. The backend is started once per class, so its settings outlive
 * a single test and are switched back off after each one.
 */
package com.welririo.ateia.ui.users;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment2;
import backend.BackendServer;

/**
 * The phone verification screen, opened from the home drawer's verify entry; Firebase phone
 * sign-in is a stand-in that cannot send a code, so the screen takes its failure path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PhoneAuthActivityTest {
    // Shared by every test in the class; set once in startBackend and read in the test and in
    // tearDown.
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        // Puts all three settings back to 0 so the next test starts with them off.
        for (String setting : new String[] {"phone_auth", "email_verification", "email_verify_optional"}) {
            backend.store.setSetting(setting, 0);
        }
    }

    /** The verify entry opens the number step; without a number no code is asked for; a failed verification keeps it with its reason. */
    @Test
    public void failedVerificationKeepsTheNumberStep() throws Exception {
        // These are set before the account signs in and the home screen opens.
        for (String setting : new String[] {"phone_auth", "email_verification", "email_verify_optional"}) {
            backend.store.setSetting(setting, 1);
        }
        SignedIn.account("phone@example.com");
        BaseActivity main = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(main);
        // The button's visibility is waited for rather than asserted straight away.
        SignedIn.await(() -> home.drawerHeaderBinding.emailVerifyButton.getVisibility() == View.VISIBLE);
        home.drawerHeaderBinding.emailVerifyButton.performClick();
        // The click does not bring the activity up by itself here. The intent it started is taken
        // from the main activity's shadow, and the screen is built from it with setup(), so it
        // gets whatever extras the drawer passed.
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // With both fields empty, the click must only raise the validation toast.
        activity.binding.sendButton.performClick();
        assertEquals("Por favor, complete os números de 9 dígitos", ShadowToast.getTextOfLatestToast());
        activity.binding.countryCode.setText("+55");
        activity.binding.phoneNumber.setText("11987654321");
        activity.binding.sendButton.performClick();
        // The refusal arrives after the click, so the test polls for its toast.
        SignedIn.await(() -> "Phone verification is not available".equals(ShadowToast.getTextOfLatestToast()));
        // The number layout still showing and the code layout gone mean the screen never moved on
        // to the code step.
        assertEquals(View.VISIBLE, activity.binding.numberLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.codeLayout.getVisibility());
    }
}
