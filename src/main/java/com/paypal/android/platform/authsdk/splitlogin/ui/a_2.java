/*
 * Routes a view click to one of three screens, chosen by the integer given with the target at
 * construction. The target must be the type that matches the id, or the cast in onClick throws
 * ClassCastException. Id 0 passes the click to a static helper on SplitLoginFragment. Id 1 sends a
 * password reset request from PasswordForget. Every other id opens a web page from
 * SettingsActivity.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.ui.login.PasswordForget;
import com.welririo.ateia.ui.settings.SettingsActivity;

import repository.AuthRepository;
import repository.LiveDataCallback;

public final class a_2 implements View.OnClickListener {
    public final int id;
    public final Object target;

    public a_2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SplitLoginFragment.n((SplitLoginFragment) this.target, view);
                return;
            case 1:
                PasswordForget passwordForget = (PasswordForget) this.target;
                String email = passwordForget.binding.emailInput.getEditText().getText().toString();
                String code = passwordForget.binding.codeInput.getEditText().getText().toString();
                String password = passwordForget.binding.passwordInput.getEditText().getText().toString();
                String passwordConfirmation = passwordForget.binding.confirmPasswordInput.getEditText().getText().toString();
                // Stale messages from an earlier attempt are cleared before the new request, so
                // only errors from this submission can appear.
                passwordForget.binding.nameInput.setError(null);
                passwordForget.binding.emailInput.setError(null);
                passwordForget.binding.passwordInput.setError(null);
                passwordForget.binding.confirmPasswordInput.setError(null);
                passwordForget.validation.clear();
                // The keyboard is hidden only when some view holds focus, because its window token
                // is needed to dismiss the input method.
                View currentFocus = passwordForget.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) passwordForget.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // The spinner replaces the form until the observer registered below reacts to the
                // reset result.
                passwordForget.binding.loader.setVisibility(View.VISIBLE);
                passwordForget.binding.formContainer.setVisibility(View.GONE);
                AuthRepository authRepository = passwordForget.loginViewModel.repository;
                // Each click builds a new LiveData that only this request's callback feeds, so
                // results from earlier clicks never reach the new observer.
                MutableLiveData resultLiveData = new MutableLiveData<>();
                // The arguments are positional, in the order code, email, password, confirmation,
                // which differs from the order the fields are read in above.
                authRepository.api.resetPassword(code, email, password, passwordConfirmation).enqueue(new LiveDataCallback(resultLiveData));
                resultLiveData.observe(passwordForget, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(passwordForget, 3));
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // An empty website setting falls back to a fixed address; any other value is
                // parsed with Uri.parse exactly as stored and opened with an ACTION_VIEW intent.
                if (settingsActivity.userManager.getSettings().getWebsiteUrl().isEmpty()) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.streaming.example")));
                    return;
                } else {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.userManager.getSettings().getWebsiteUrl())));
                    return;
                }
        }
    }
}
