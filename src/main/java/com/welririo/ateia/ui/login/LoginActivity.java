/*
 * Drives the sign-in screen: onCreate injects dependencies, picks between the access-code step and
 * the e-mail form, sets up field validation and wires every button. Once the code step is
 * accepted, it hands off to proceedLogin. login validates the fields, hides the form behind the
 * progress bar and sends the credentials to the auth API, whose result LoginObserver handles on
 * the main thread. Social sign-in runs through signInHelper, which needs onActivityResult
 * forwarded to it.
 */
package com.welririo.ateia.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.register.RegisterActivity;
import com.welririo.ateia.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.binding.BaseLoginBinding;
import app.callbacks.BrowserCallback;
import app.home.MultiActionClickListener;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.ui.callbacks.DialogClickHandler;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;
import session.AppSession;
import signin.SignInHelper;

/**
 * Sign-in screen. When the settings ask for the app's access code it first shows the code step
 * (checked by the server, see MultiActionClickListener kind 2); then the e-mail and password form,
 * Google and Facebook sign-in (BrowserCallback.onLoginResult), with links to the password
 * reset and the registration. A sign-in stores the account's token and restarts the app
 * (LoginObserver).
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public AppSession settingsManager;
    @Inject
    public SharedPreferences preferences;

    /**
     * Editor over the injected preferences, created in onCreate.
     */
    public SharedPreferences.Editor editor;
    public BaseLoginBinding binding;
    public LoginViewModel viewModel;
    public AwesomeValidation validation;
    public SignInHelper signInHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and before viewModelFactory, preferences and
        // settingsManager are used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        editor = preferences.edit();
        AppUtils.setStatusBarStyle(this, true, 0);
        AppUtils.loadLogo(this, binding.logoImage);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password rule accepts any four or more characters, newlines included: "abc" fails
        // and "abcd" passes.
        validation.addValidation(this, R.id.til_password, "(?s).{4,}", R.string.err_password);

        // The code step shows until a code the server accepted is stored.
        boolean askCode = settingsManager.getSettings().getCodeAccessEnabled() == 1
                && preferences.getString(AppConfig.LOGIN_PREF_KEY, null) == null;
        // onCreate shows exactly one of the code step and the form; the progress bar stays hidden
        // until a request runs.
        binding.codeLayout.setVisibility(askCode ? View.VISIBLE : View.GONE);
        binding.loginForm.setVisibility(askCode ? View.GONE : View.VISIBLE);
        binding.codeError.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);

        binding.enterCodeButton.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.getCodeButton.setOnClickListener(v -> openWebsite());
        binding.submitButton.setOnClickListener(v -> login());
        binding.facebookButton.setOnClickListener(new DialogClickHandler(this, 2));
        // signInHelper must exist before the Google button and the Facebook registration use it,
        // and before onActivityResult forwards results to it.
        signInHelper = new SignInHelper(this, new BrowserCallback(new LoginCallback(this), 0));
        binding.googleButton.setOnClickListener(v -> signInHelper.signIn());
        signInHelper.registerFacebook(binding.loginButton);
        binding.forgetPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        binding.registerLink.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // Skipping opens the main screen without signing in and finishes this one, so Back does
        // not return to the login.
        binding.skipButton.setOnClickListener(v -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
    }

    /** The access code was accepted: the e-mail form follows. */
    public void proceedLogin() {
        binding.progressBar.setVisibility(View.GONE);
        binding.codeLayout.setVisibility(View.GONE);
        binding.loginForm.setVisibility(View.VISIBLE);
    }

    /** Signs in with the e-mail and password typed, once both pass the checks. */
    public void login() {
        // Errors from the previous attempt are cleared first; any field that fails its check stops
        // the request here.
        validation.clear();
        if (!validation.validate()) {
            return;
        }
        // The soft keyboard is closed only when a view holds focus, since its window token is
        // needed.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // The e-mail is trimmed, but the password is sent exactly as typed, spaces included.
        String email = binding.emailInputLayout.getEditText().getText().toString().trim();
        String password = binding.passwordInputLayout.getEditText().getText().toString();
        // The form stays hidden under the progress bar until LoginObserver either restarts the app
        // or, on error, shows the form again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.loginForm.setVisibility(View.GONE);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where LoginObserver touches views.
        authRepository.api.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(this));
    }

    private void openWebsite() {
        String url = settingsManager.getSettings().getWebsiteUrl();
        // A missing or blank website URL makes the button do nothing.
        if (url != null && !url.trim().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google and Facebook sign-in report back through activity results, so those results must
        // reach signInHelper.
        signInHelper.onActivityResult(requestCode, resultCode, data);
    }

    /** Ties a social sign-in result (BrowserCallback.onLoginResult) to this screen. */
    public static final class LoginCallback {
        public final LoginActivity this$0;

        public LoginCallback(LoginActivity activity) {
            this.this$0 = activity;
        }
    }
}
