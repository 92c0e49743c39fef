package com.welririo.ateia.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.paypal.checkout.PayPalCheckout;
import com.welririo.ateia.data.model.plans.Plan;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;

/**
 * Buying a plan (J42): the payment choice opens PayPal with the plan, as the plans dialog starts
 * it; PayPal Checkout is a stand-in that answers cancelled, and the backend takes no unpaid plan.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        PayPalCheckout.setApproveCheckoutsForTest(false);
    }

    /** J42: a cancelled checkout records nothing; an approved but unpaid one restarts the app and leaves the user free. */
    @Test
    public void payPalLeavesTheUserUnsubscribed() throws Exception {
        String token = SignedIn.account("buyer@example.com");
        // A plan of the list the plans dialog loads (GET plans/plans/{code}).
        Plan plan = new Gson().fromJson("{\"id\":1,\"name\":\"Monthly\",\"price\":\"4.99\",\"currency\":\"USD\"}", Plan.class);
        Payment choice = Robolectric.buildActivity(Payment.class, new Intent().putExtra("payment", plan)).setup().get();
        choice.binding.paypal.performClick();
        Intent paypal = shadowOf(choice).getNextStartedActivity();
        assertEquals(PaymentPaypal.class.getName(), paypal.getComponent().getClassName());

        PaymentPaypal cancelled = Robolectric.buildActivity(PaymentPaypal.class, paypal).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        PayPalCheckout.setApproveCheckoutsForTest(true);
        PaymentPaypal approved = Robolectric.buildActivity(PaymentPaypal.class, paypal).setup().get();
        SignedIn.await(() -> shadowOf(approved).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(approved).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SignedIn.send("user", token, null).contains("\"premium\":0"));
    }
}
