package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.CastShadows;

import org.junit.After;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.listeners.AppUtils;
import backend.BackendServer;
import settings.SettingsResponse;

/**
 * The home drawer's account actions: logout, another sign-in and delete account, the e-mail
 * confirmation notice; about, website and the settings' share button. The app runs
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeDrawerTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendServer.startForApp();
    }

    /** Sends a request to the stand-in directly; returns the HTTP status and the body. */
    private String[] call(String method, String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String[] {String.valueOf(status), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    /** Signs in (or registers) through the stand-in and stores the token as the login screen does. */
    private String signIn(String path, String form) throws IOException {
        String token = JsonParser.parseString(call("POST", path, null, form)[1])
                .getAsJsonObject().get("access_token").getAsString();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    private static HomeFragment2 home(BaseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String storedToken() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getString("token", null);
    }

    @After
    public void tearDown() {
        backend.store.setSetting("email_verification", 0);
    }

    /** Logout ends the session on the server, clears the stored account and restarts at the splash, with no way Back. */
    @Test
    public void logoutSignsOutAndRestartsAtTheSplash() throws Exception {
        String token = MainScreen.signIn();
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = home(activity);
        // The drawer shows the account (its answer is in) when the user taps logout.
        assertTrue(MainScreen.waitFor(() -> "demo@example.com".contentEquals(home.drawerHeaderBinding.userEmail.getText())));

        home.drawerHeaderBinding.logoutButton.performClick();
        assertTrue(MainScreen.waitFor(activity::isFinishing));

        assertNull(storedToken());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("401", call("GET", "user", token, null)[0]);
    }

    /** After a logout, signing in as another account makes the app use that account. */
    @Test
    public void signingInAsAnotherAccountUsesIt() throws Exception {
        signIn("register", "name=First&email=first%40example.com&password=pass1234");
        call("POST", "register", null, "name=Second&email=second%40example.com&password=pass5678");
        BaseActivity first = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = home(first);
        MainScreen.waitFor(() -> "first@example.com".contentEquals(home.drawerHeaderBinding.userEmail.getText()));
        home.drawerHeaderBinding.logoutButton.performClick();
        MainScreen.waitFor(first::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInputLayout.getEditText().setText("second@example.com");
        login.binding.passwordInputLayout.getEditText().setText("pass5678");
        login.binding.submitButton.performClick();
        MainScreen.waitFor(() -> storedToken() != null);
        HomeFragment2 again = home(MainScreen.open(R.id.navigation_home));

        assertTrue(MainScreen.waitFor(() -> "second@example.com".contentEquals(again.drawerHeaderBinding.userEmail.getText())));
        assertTrue(call("GET", "user", storedToken(), null)[1].contains("second@example.com"));
    }

    /** An unverified account is asked to confirm its e-mail; resending says where the mail went. */
    @Test
    public void resendSaysWhereTheMailWent() throws Exception {
        backend.store.setSetting("email_verification", 1);
        signIn("register", "name=Vic&email=vic%40example.com&password=pass1234");
        BaseActivity main = MainScreen.open(R.id.navigation_home);
        home(main);
        // The notice of this start (the first start's home, built again from the settings, showed one too).
        MainScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getOwnerActivity() == main);

        ShadowDialog.getLatestDialog().findViewById(R.id.resendTokenButton).performClick();
        MainScreen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A confirmation e-mail was sent to vic@example.com", ShadowToast.getTextOfLatestToast());
    }

    /** The drawer's delete entry asks first; confirmed, the account is gone from the server and signed out here. */
    @Test
    public void deleteAccountFromTheDrawer() throws Exception {
        signIn("register", "name=Leaver&email=leaver%40example.com&password=pass1234");
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = home(activity);
        MainScreen.waitFor(() -> home.drawerHeaderBinding.deleteAccountButton.getVisibility() == View.VISIBLE);

        home.drawerHeaderBinding.deleteAccountButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertTrue(MainScreen.waitFor(activity::isFinishing));

        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast());
        assertNull(storedToken());
        assertEquals("401", call("POST", "login", null, "username=leaver%40example.com&password=pass1234")[0]);
    }

    /** Deleting the account is refused to an admin: a notice, the dialog stays, the account too. */
    @Test
    public void deleteAccountIsRefusedToAnAdmin() throws Exception {
        String token = signIn("register", "name=Admin&email=admin%40example.com&password=pass1234");
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = home(activity);
        // The delete dialog's confirm button (SwitchingClickListener kind 2 builds it; nothing present opens it).
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.delete_account);
        dialog.show();

        UserAuthInfo admin = new Gson().fromJson("{\"role\":\"admin\"}", UserAuthInfo.class);
        new AccountDeleteClickListener(home, admin, dialog, 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("administrador"));
        assertTrue(dialog.isShowing());
        assertEquals("200", call("GET", "user", token, null)[0]);
    }

    /** The about row shows the app's name and version; the website opens the setting's URL, else the maker's site. */
    @Test
    public void aboutAndWebsite() throws IOException {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = home(activity);

        home.drawerHeaderBinding.aboutButton.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) about.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("186.0", ((TextView) about.findViewById(android.R.id.message)).getText().toString());

        Gson gson = new Gson();
        home.settingsManager.saveSettings(gson.fromJson("{\"website_url\":\"  \"}", SettingsResponse.class));
        new MultiActionClickListener(home, 0).onClick(null);
        Intent fallback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fallback.getAction());
        assertEquals(activity.getString(R.string.welririo), fallback.getDataString());

        home.settingsManager.saveSettings(gson.fromJson("{\"website_url\":\"https://example.org/\"}", SettingsResponse.class));
        new MultiActionClickListener(home, 0).onClick(null);
        assertEquals("https://example.org/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The settings' share button offers the app's store link through the share chooser. */
    @Test
    public void shareOffersTheStoreLink() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.binding.shareButton.performClick();

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));
    }
}
