package com.welririo.ateia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.register.RegisterActivity;
import com.welririo.ateia.ui.register.RegistrationSucess;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import settings.SettingsResponse;

/**
 * The sign-in, social sign-in, registration and password reset screens,
 * started in the app (EasyPlexApp and its DI graph) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Sets ateia.base_url before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.online();
        // commit() writes synchronously, so the token is gone before any activity is built and
        // reads the store.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().remove("token").commit();
    }

    /** The demo account signs in; its token is stored and the app starts again. */
    @Test
    public void signInStoresTheTokenAndGoesOn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.emailInputLayout.getEditText().setText("demo@example.com");
        activity.binding.passwordInputLayout.getEditText().setText("demo1234");
        activity.binding.submitButton.performClick();

        Intent next = awaitNextActivity(activity);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(token());
    }

    /** A wrong password shows the server's message and brings the form back. */
    @Test
    public void wrongPasswordShowsTheError() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.emailInputLayout.getEditText().setText("demo@example.com");
        activity.binding.passwordInputLayout.getEditText().setText("not-it");
        activity.binding.submitButton.performClick();

        await(() -> "Invalid credentials".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.binding.loginForm.getVisibility());
        assertNull(token());
    }

    /** A wrong access code shows the code error; the app's code opens the form. */
    @Test
    public void accessCodeIsChecked() {
        // The settings the splash screen stores, with the access code asked for.
        AppInjector.component().provideSessionManagerProvider.get()
                .saveSettings(new Gson().fromJson("{\"code_access_enable\":1}", SettingsResponse.class));
        // The settings are saved before the activity is built, so the screen reads
        // code_access_enable as 1 when it starts.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.pinInputLayout.getEditText().setText("0000");
        activity.binding.enterCodeButton.performClick();
        await(() -> activity.binding.codeError.getVisibility() == View.VISIBLE);
        // While the code is wrong the form stays hidden, so the sign-in fields cannot be reached.
        assertEquals(View.GONE, activity.binding.loginForm.getVisibility());

        activity.binding.pinInputLayout.getEditText().setText("2468");
        activity.binding.enterCodeButton.performClick();
        await(() -> activity.binding.loginForm.getVisibility() == View.VISIBLE);
        // The right code also hides the error left by the first try.
        assertEquals(View.GONE, activity.binding.codeError.getVisibility());
    }

    /** Signing up creates the account, signs it in and shows the welcome screen. */
    @Test
    public void registerCreatesTheAccount() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.binding.nameInput.getEditText().setText("Ana");
        activity.binding.emailInput.getEditText().setText("ana@example.com");
        activity.binding.passwordInput.getEditText().setText("secret12");
        activity.binding.primaryButton.performClick();

        Intent next = awaitNextActivity(activity);
        // A stored token, checked next, shows that registration also signed the account in.
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        assertNotNull(token());
    }

    /** Google sign-in (a stand-in) answers cancelled and Facebook's is unavailable: the failure shows, no one is signed in. */
    @Test
    public void cancelledSocialSignInSignsNoOneIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.googleButton.performClick();
        // getNextStartedActivity returns the picker Intent and removes it. The later check that
        // nothing was started therefore sees only the Facebook tap.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The cancelled result is fed back as the picker would return it, and the toast is checked
        // at once, with no looper run.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so the next check sees only what the Facebook tap produced.
        ShadowToast.reset();
        activity.binding.facebookButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(token());
    }

    /** The e-mail is checked, then the mailed code resets the password; a wrong code does not. */
    @Test
    public void passwordResetTakesTheMailedCode() throws Exception {
        SignedIn.send("register", null, new FormBody.Builder().add("name", "Rae").add("email", "rae@example.com")
                .add("password", "secret12").build());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgetPassword.performClick();
        PasswordForget reset = Robolectric.buildActivity(PasswordForget.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        reset.binding.sendButton.performClick();
        // With the e-mail field empty, the button only sets the field's error, and that shows
        // without any looper run.
        assertEquals(reset.getString(R.string.err_email), String.valueOf(reset.binding.emailInput.getError()));

        reset.binding.emailInput.getEditText().setText("rae@example.com");
        reset.binding.sendButton.performClick();
        await(() -> reset.binding.successLayout.getVisibility() == View.VISIBLE);
        // This code is expected to be refused: the form comes back and the failure toast shows.
        reset.binding.codeInput.getEditText().setText("000000");
        reset.binding.passwordInput.getEditText().setText("changed34");
        reset.binding.confirmPasswordInput.getEditText().setText("changed34");
        reset.binding.loginButton.performClick();
        await(() -> reset.binding.formContainer.getVisibility() == View.VISIBLE);
        assertEquals(reset.getString(R.string.password_reset_failed), ShadowToast.getTextOfLatestToast());

        reset.binding.codeInput.getEditText().setText(BackendServer.startForApp().store.resetCode("rae@example.com"));
        reset.binding.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), awaitNextActivity(reset).getComponent().getClassName());
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast());
        assertTrue(SignedIn.send("login", null, new FormBody.Builder().add("username", "rae@example.com")
                .add("password", "changed34").build()).contains("access_token"));
    }

    private static String token() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getString("token", null);
    }

    private static Intent awaitNextActivity(android.app.Activity activity) {
        // peekNextStartedActivity leaves the Intent in place so the wait can check it again.
        // getNextStartedActivity then takes it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    private static void await(BooleanSupplier condition) {
        // This never fails on timeout. The tests assert on the screen afterwards.
        long until = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < until && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // One last idle runs anything posted while the condition turned true, so the checks that
        // follow see a settled main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
