/*
 * Routes clicks for five screens through one listener class, selected by the int type given at
 * construction. The target must be of the class that matches the type, or onClick throws
 * ClassCastException. Type 0 closes the splash activity's task affinity, 1 requires a login token
 * before subscribing, and 2 validates and saves the edit-profile form. Type 3 opens the Pix screen
 * from settings, and any other value toggles edit mode on the profiles screen. Profile saving
 * sends only the name and surname when the password field is empty, and otherwise adds a bcrypt
 * hash; the result is observed through LiveData.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.Pix;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.profile.EditProfileActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.users.UserProfiles;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

import app.home.HomeFragment2;
import at.favre.lib.bytes.Bytes;
import at.favre.lib.crypto.bcrypt.BCrypt;
import menu.MenuClickHandler;
import observers.ProfileResultObserver;
import repository.PasswordUpdateCallback;
import repository.ProfileUpdateCallback;
import android.transition.TransitionManager;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Held as Object because its class depends on type; each branch casts it.
     */
    public final Object target;
    /**
     * Selects the onClick branch; any value outside 0 to 3 falls through to the profiles edit-mode
     * toggle.
     */
    public final int type;

    public ClickHandler(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((SplashActivity) this.target).finishAffinity();
                break;
            case 1:
                HomeFragment2 _fragment = (HomeFragment2) this.target;
                // A null token means nobody is logged in, so the user sees a message and nothing
                // is subscribed.
                if (_fragment.authManager.getCurrentUser().getToken() == null) {
                    AppUtils.showMessage(_fragment.requireActivity(), _fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // When logged in, this click installs the menu handler and runs the subscribe
                    // action through it at once.
                    MenuClickHandler _subscribeHandler = new MenuClickHandler(_fragment, 4);
                    // Replacing this listener on the subscribe button means later taps no longer
                    // pass through this handler.
                    _fragment.drawerHeaderBinding.subscribeButton.setOnClickListener(_subscribeHandler);
                    _subscribeHandler.onClick(v);
                }
                break;
            case 2:
                EditProfileActivity _activity = (EditProfileActivity) this.target;
                String name = _activity.binding.nameInputLayout.getEditText().getText().toString();
                String surname = _activity.binding.surnameInputLayout.getEditText().getText().toString();
                String password = _activity.binding.passwordInputLayout.getEditText().getText().toString();
                byte[] passwordBytes = null;
                // Errors are cleared before validation runs, so messages from an earlier attempt
                // don't linger.
                _activity.binding.nameInputLayout.setError(null);
                _activity.binding.surnameInputLayout.setError(null);
                _activity.binding.passwordInputLayout.setError(null);
                // When validation fails nothing is sent and the save button stays visible.
                if (_activity.validator.validate()) {
                    // Swaps the save button for a progress bar with an animated layout change
                    // while the request runs.
                    TransitionManager.beginDelayedTransition(_activity.binding.rootLayout, null);
                    _activity.binding.saveButton.setVisibility(View.GONE);
                    _activity.binding.progressBar.setVisibility(View.VISIBLE);
                    // An empty password field leaves the password unchanged, so the plain account
                    // update is used.
                    if (password.isEmpty()) {
                        MutableLiveData profileResult = new MutableLiveData<>();
                        _activity.loginViewModel.authRepository.apiService.updateAccount(name, surname)
                                .enqueue(new ProfileUpdateCallback(profileResult));
                        // The activity is the lifecycle owner, so LiveData stops delivering the
                        // result once the activity is destroyed.
                        profileResult.observe(_activity,
                                new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.l_2(_activity, 3));
                    } else {
                        // Hash the new password with a random 16-byte salt before sending it.
                        BCrypt.Version version = BCrypt.Version.VERSION_2A;
                        SecureRandom random = new SecureRandom();
                        Objects.requireNonNull(version);
                        int maxPasswordLength = version.allowedMaxPwLength;
                        // With the strict strategy, hashing throws for passwords longer than the
                        // version's maximum instead of shortening them.
                        at.favre.lib.crypto.bcrypt.LongPasswordStrategy strategy = at.favre.lib.crypto.bcrypt.LongPasswordStrategies.strict(version);
                        BCrypt.Hasher hasher = BCrypt.with(version, random, strategy);
                        char[] passwordChars = password.toCharArray();
                        if (passwordChars == null) {
                            throw new IllegalArgumentException("provided password must not be null");
                        }
                        byte[] hash;
                        try {
                            // Keeping the byte form in passwordBytes lets the finally block reach
                            // it even if hashing throws.
                            passwordBytes = Bytes.from(passwordChars).array();
                            Random saltRandom = random;
                            byte[] salt = new byte[16];
                            saltRandom.nextBytes(salt);
                            // Cost 10 means 2^10 = 1024 key-expansion rounds; the returned bytes
                            // are the full bcrypt string, with version, cost and salt encoded in
                            // it.
                            hash = hasher.hash(10, Bytes.wrap(salt).array(), passwordBytes);
                        } finally {
                            // Runs even when hashing fails; wrapNullSafe tolerates passwordBytes
                            // still being null if the conversion itself threw.
                            Bytes.wrapNullSafe(passwordBytes).mutable().secureWipe();
                        }
                        // A bcrypt string is plain ASCII, so decoding it as UTF-8 gives the same
                        // text.
                        String hashedPassword = new String(hash, java.nio.charset.StandardCharsets.UTF_8);
                        MutableLiveData passwordResult = new MutableLiveData<>();
                        // The hashed string, not the typed password, is sent together with the
                        // name and surname.
                        _activity.loginViewModel.authRepository.apiService.updateAccountWithPassword(name, surname, hashedPassword)
                                .enqueue(new PasswordUpdateCallback(passwordResult));
                        passwordResult.observe(_activity, new ProfileResultObserver(_activity, 2));
                    }
                }
                break;
            case 3:
                SettingsActivity _settings = (SettingsActivity) this.target;
                // Opens Pix on top of settings without finishing the settings screen.
                _settings.startActivity(new Intent(_settings, Pix.class));
                break;
            default:
                UserProfiles _activity2 = (UserProfiles) this.target;
                // Flips edit mode: FALSE becomes true, while TRUE and null both become false,
                // because only an explicit FALSE matches.
                _activity2.profilesViewModel.editMode.setValue(Boolean.FALSE.equals(_activity2.profilesViewModel.editMode.getValue()));
                // Mirrors the new mode into the adapter's click handler, treating null as false,
                // so item clicks follow the same state.
                _activity2.profilesAdapter.clickHandler.editMode.setValue(Boolean.TRUE.equals(_activity2.profilesViewModel.editMode.getValue()));
                String title = Boolean.TRUE.equals(_activity2.profilesViewModel.editMode.getValue()) ? _activity2.getString(R.string.editmod_profiles) : _activity2.getString(R.string.manage_profiles);
                _activity2.profilesViewModel.title.set(title);
                break;
        }
    }
}
