package com.welririo.ateia.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.welririo.ateia.data.model.auth.UserAuthInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.TimeUnit;

import access.AccessChecker;
import api.models.MessageResponse;
import app.listeners.AppUtils;
import managers.AdManager;
import managers.NetworkStatus;
import retrofit2.HttpException;

/**
 * The account rules the sign-in, registration, devices, coupon and payment screens rest on,
 * through the app's API client, session storage and premium check
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountRulesTest {
    private BackendFixture backend;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** A sign-in's token, once stored, is the account the requests and checks use. */
    @Test
    public void signInStoresTheAccountsToken() {
        MessageResponse signedIn = backend.api.login("demo@example.com", "demo1234").blockingFirst();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), signedIn.getAccessToken());

        assertEquals(signedIn.getAccessToken(), new AdManager(preferences).getAuth().getToken());
        assertEquals("demo@example.com", backend.api.getUser().blockingFirst().getEmail());
    }

    /** A wrong password is refused with the message the sign-in screen shows. */
    @Test
    public void wrongPasswordIsRefusedWithAMessage() throws Exception {
        HttpException refused = refusal(backend.api.login("demo@example.com", "wrong").test()
                .awaitDone(5, TimeUnit.SECONDS).errors().get(0));
        assertEquals(401, refused.code());
        assertEquals("Invalid credentials", new JSONObject(refused.response().errorBody().string()).getString("message"));
        assertNull(new AdManager(preferences).getAuth().getToken());
    }

    /** Only the app's access code answers "match", the status the code step goes on with. */
    @Test
    public void onlyTheAppsAccessCodeMatches() {
        assertEquals("match", backend.api.checkPassword("2468").blockingFirst().getStatus());
        assertNotEquals("match", backend.api.checkPassword("0000").blockingFirst().getStatus());
    }

    /** Registering creates an account that can sign in; an e-mail is taken only once. */
    @Test
    public void registerCreatesTheAccountOnce() throws Exception {
        assertNotNull(backend.api.register("New User", "new@example.com", "secret12").blockingFirst().getAccessToken());
        assertNotNull(backend.api.login("new@example.com", "secret12").blockingFirst().getAccessToken());

        HttpException taken = refusal(backend.api.register("Other", "new@example.com", "secret34").test()
                .awaitDone(5, TimeUnit.SECONDS).errors().get(0));
        assertEquals(422, taken.code());
        assertEquals("The email has already been taken.",
                new JSONObject(taken.response().errorBody().string()).getString("message"));
    }

    /** Devices are registered on the account up to the settings' maximum, no further. */
    @Test
    public void devicesStopAtTheLimit() {
        signInNew("devices@example.com");
        int max = backend.session.getSettings().getMaxDevices();
        for (int i = 0; i < max; i++) {
            backend.api.createDevice("serial-" + i, "Pixel", "Phone " + i).blockingFirst();
        }
        assertEquals(max, backend.api.getUser().blockingFirst().getDevices().size());
        HttpException refused = refusal(backend.api.createDevice("serial-x", "Pixel", "One more").test()
                .awaitDone(5, TimeUnit.SECONDS).errors().get(0));
        assertEquals(403, refused.code());
    }

    /** PayPal (a stand-in) never approves, the server takes no unpaid plan, the user stays free. */
    @Test
    public void paymentStandInLeavesTheUserUnsubscribed() throws Exception {
        signInNew("payer@example.com");
        boolean[] approved = {false};
        PayPalButton button = new PayPalButton(RuntimeEnvironment.getApplication());
        button.setup(actions -> { }, approval -> approved[0] = true);
        button.performClick();
        assertFalse(approved[0]);

        assertEquals(402, backend.api.updatePaypal("1", "tx", "Monthly", "30", "paypal").execute().code());
        UserAuthInfo user = backend.api.getUser().blockingFirst();
        NetworkStatus status = new NetworkStatus(preferences);
        status.saveUser(user);
        assertEquals(0, AccessChecker.getPremiumStatus(status));
    }

    /** An unknown coupon is refused and changes nothing. */
    @Test
    public void unknownCouponIsRefused() {
        signInNew("coupon@example.com");
        HttpException refused = refusal(backend.api.applyCoupon("NOPE", "1").test()
                .awaitDone(5, TimeUnit.SECONDS).errors().get(0));
        assertEquals(404, refused.code());
        assertEquals(0, (int) backend.api.getUser().blockingFirst().getPremium());
    }

    /** Signing out ends the session on the server and forgets the stored account here. */
    @Test
    public void signOutForgetsTheAccount() {
        signInNew("leaver@example.com");
        NetworkStatus status = new NetworkStatus(preferences);
        status.saveUser(backend.api.getUser().blockingFirst());
        assertNotNull(status.getUser().getId());

        backend.api.logout().blockingFirst();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), null);

        assertNull(new AdManager(preferences).getSession().getUser());
        assertNull(status.getUser().getId());
        HttpException refused = refusal(backend.api.getUser().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0));
        assertEquals(401, refused.code());
    }

    /** Signs in a new account of its own, so no other test's changes reach it. */
    private void signInNew(String email) {
        String token = backend.api.register("Test User", email, "secret12").blockingFirst().getAccessToken();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
    }

    private static HttpException refusal(Throwable error) {
        return (HttpException) error;
    }
}
