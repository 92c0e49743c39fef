package com.welririo.ateia.ui.users;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welririo.ateia.ui.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The phone verification screen (J35), started in the app; Firebase phone sign-in is a stand-in
 * that cannot send a code, so the screen takes its failure path.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PhoneAuthActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** J35: without a number no code is asked for; a failed verification keeps the number step with its reason. */
    @Test
    public void failedVerificationKeepsTheNumberStep() {
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        activity.binding.sendButton.performClick();
        assertEquals("Por favor, complete os números de 9 dígitos", ShadowToast.getTextOfLatestToast());

        activity.binding.countryCode.setText("+55");
        activity.binding.phoneNumber.setText("11987654321");
        activity.binding.sendButton.performClick();
        SignedIn.await(() -> "Phone verification is not available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.binding.numberLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.codeLayout.getVisibility());
    }
}
