package com.welririo.ateia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.api.NetworkClients;
import backend.BackendServer;
import repository.ApiClient;

/**
 * The settings screen's account rows against the backend stand-in: sign in and the plans,
 * cancelling a subscription, redeeming a coupon, signing out and clearing my list. Signed in, the settings are opened
 * from the home's drawer, and the row the user taps is on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** Each test starts the app afresh: no answer is left in the app's HTTP cache by an earlier test. */
    @Before
    public void freshStart() throws IOException {
        NetworkClients.INSTANCE.getClientBuilder().build().cache().evictAll();
    }

    /** Opens the settings with the backend's settings in the session, once the account shows (or not). */
    private static SettingsActivity open() throws Exception {
        DetailScreen.settings();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return settings;
    }

    private static String startedScreen(SettingsActivity settings) {
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    /** Signed out, "Sign in" opens the sign-in screen; signed in, a free account's "Subscribe" shows the plans. */
    @Test
    public void signInThenSubscribeShowsThePlans() throws Exception {
        SettingsActivity signedOut = open();
        signedOut.binding.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), startedScreen(signedOut));

        SignedIn.account("settings.plans@example.com");
        SettingsActivity settings = SignedIn.openSettings();
        SignedIn.await(() -> settings.settingsViewModel.plansLiveData.getValue() != null);
        assertTrue(settings.binding.subscribeButton.isShown());
        settings.binding.subscribeButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans));
    }

    /** A subscriber cancels in the settings; the app starts again with the free account. */
    @Test
    public void cancelEndsTheSubscription() throws Exception {
        String token = SignedIn.account("settings.cancel@example.com");
        BackendServer.startForApp().store.setSubscribed("settings.cancel@example.com", "stripe");
        SettingsActivity settings = SignedIn.openSettings();
        SignedIn.await(() -> "Monthly".contentEquals(settings.binding.planText.getText()));
        assertTrue(settings.binding.premiumButton.isShown());

        settings.binding.premiumButton.performClick();

        SignedIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), startedScreen(settings));
        assertEquals(settings.getString(R.string.subscription_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(SignedIn.send("user", token, null).contains("\"premium\":0"));
    }

    /**
     * "Sign out", the row of the other settings and the account card's, ends the session on the stand-in
     * (the old token is refused), then restarts at the splash signed out. Signed out, the account card has no such row.
     */
    @Test
    public void signOutEndsTheSession() throws Exception {
        assertFalse(open().binding.logoutButton.isShown());
        for (int rowId : new int[]{R.id.sign_out_row, R.id.logout}) {
            String account = "settings.signout." + rowId + "@example.com";
            String token = SignedIn.account(account);
            SettingsActivity settings = SignedIn.openSettings();
            View row = settings.findViewById(rowId);
            assertTrue(row.isShown());
            row.performClick();
            // The token stays stored until the server's logout has ended, so that request carries it.
            assertEquals(token, settings.getSharedPreferences("Preferences", 0).getString("token", null));

            SignedIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
            assertEquals(SplashActivity.class.getName(), startedScreen(settings));
            assertNull(settings.getSharedPreferences("Preferences", 0).getString("token", null));
            assertFalse(SignedIn.send("user", token, null).contains(account));
        }
    }

    /** "Clear my list" empties the list kept on the device. */
    @Test
    public void clearMyListEmptiesTheList() throws Exception {
        SettingsActivity settings = open();
        ApiClient client = AppInjector.component().movieDetailRepositoryProvider.get();
        Media movie = client.api.getMediaDetail("1", client.code()).blockingFirst();
        Thread save = new Thread(() -> client.saveMedia(movie));
        save.start();
        save.join();
        assertTrue(settings.binding.favoritesButton.isShown());
        settings.binding.favoritesButton.performClick();

        assertEquals(settings.getString(R.string.favorites_cleared), ShadowToast.getTextOfLatestToast());
        SignedIn.await(() -> client.favoritesDao.getFavoriteMovies().isEmpty());
    }

    /** An empty code and an unknown one are refused with the app's messages; a seeded one is redeemed. */
    @Test
    public void couponIsRedeemed() throws Exception {
        String token = SignedIn.account("settings.coupon@example.com");
        SettingsActivity settings = SignedIn.openSettings();
        assertTrue(settings.binding.restoreButton.isShown());
        settings.binding.restoreButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.coupon_code);
        View apply = dialog.findViewById(R.id.btn_apply_coupon);

        apply.performClick();
        assertEquals(settings.getString(R.string.please_enter_a_coupon_code_before_coutinue), ShadowToast.getTextOfLatestToast());
        code.setText("NOSUCHCODE");
        apply.performClick();
        SignedIn.await(() -> "Invalid coupon".equals(ShadowToast.getTextOfLatestToast()));

        code.setText("WELCOME10");
        apply.performClick();
        SignedIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), startedScreen(settings));
        assertTrue(SignedIn.send("user", token, null).contains("\"coupon\":\"WELCOME10\""));
    }
}
