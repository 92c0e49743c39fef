package com.welririo.ateia.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.paypal.checkout.PayPalCheckout;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.plans.Plan;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashSet;

import app.api.NetworkClients;
import app.home.HomeFragment2;
import backend.BackendServer;

/**
 * Buying a plan: the drawer's plans open the payment choice; PayPal Checkout and Stripe are
 * stand-ins that answer cancelled or refused, and the backend takes no unpaid plan. A subscriber's
 * drawer shows the plan and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** Each test starts the app afresh: no answer is left in the app's HTTP cache by an earlier test. */
    @Before
    public void freshStart() throws IOException {
        NetworkClients.INSTANCE.getClientBuilder().build().cache().evictAll();
    }

    @After
    public void tearDown() {
        PayPalCheckout.setApproveCheckoutsForTest(false);
    }

    private static HomeFragment2 home() throws Exception {
        return MainScreen.shown(MainScreen.open(R.id.navigation_home));
    }

    /** The drawer's plans lead to the payment choice; the card the stand-in refuses leaves the user free. */
    @Test
    public void drawerPlansLeadToARefusedCardPayment() throws Exception {
        String token = SignedIn.account("plans@example.com");
        HomeFragment2 home = home();
        TextView subscribe = home.drawerHeaderBinding.subscribeButton;
        SignedIn.await(() -> subscribe.getVisibility() == View.VISIBLE);
        subscribe.performClick();
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null);
        // Closed and tapped again, the plans open once more, not once for each earlier tap.
        Object firstPlans = home.settingsViewModel.plansLiveData.getValue();
        ShadowDialog.getLatestDialog().dismiss();
        int opened = new HashSet<>(ShadowDialog.getShownDialogs()).size();
        subscribe.performClick();
        SignedIn.await(() -> home.settingsViewModel.plansLiveData.getValue() != firstPlans);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(opened + 1, new HashSet<>(ShadowDialog.getShownDialogs()).size());
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 1920);
        plans.getChildAt(1).performClick();
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Yearly", ((Plan) payment.getParcelableExtra("payment")).getName());

        Payment choice = Robolectric.buildActivity(Payment.class, payment).setup().get();
        choice.binding.payButton.performClick();
        SignedIn.await(() -> "Error : Card payments are not available".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SignedIn.send("user", token, null).contains("\"premium\":0"));
    }

    /** A PayPal subscriber's drawer names the plan; cancelling it there ends the subscription. */
    @Test
    public void drawerCancelsAPayPalSubscription() throws Exception {
        String token = SignedIn.account("paypal.member@example.com");
        BackendServer.startForApp().store.setSubscribed("paypal.member@example.com", "paypal");
        HomeFragment2 home = home();
        SignedIn.await(() -> home.drawerHeaderBinding.manageSubscription.getVisibility() == View.VISIBLE);
        assertEquals("Monthly", home.drawerHeaderBinding.membershipText.getText().toString());

        home.drawerHeaderBinding.manageSubscription.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignedIn.await(() -> "Sua assinatura terminou!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SignedIn.send("user", token, null).contains("\"premium\":0"));
    }

    /** A cancelled checkout records nothing; an approved but unpaid one restarts the app and leaves the user free. */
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
