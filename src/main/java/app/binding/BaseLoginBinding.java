package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the sign-in layout (activity_login), bound by LoginBinding: the access-code step
 * (code field, its button and error), the e-mail form with its sign-in, skip, Google and Facebook
 * buttons, the links to the password reset and the registration, and the loader.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
    /** Checks the typed access code. */
    @NonNull
    public final Button enterCodeButton;
    /** The app's Facebook button; it forwards to the SDK's loginButton. */
    @NonNull
    public final LinearLayout facebookButton;
    @NonNull
    public final LinearLayout googleButton;
    /** Signs in with the e-mail and password typed. */
    @NonNull
    public final LinearLayout submitButton;
    @NonNull
    public final LinearLayout skipButton;
    /** The access-code step, shown before the form when the settings ask for a code. */
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final LinearLayout loginForm;
    @NonNull
    public final TextView registerLink;
    @NonNull
    public final ProgressBar progressBar;
    /** The Facebook SDK's own button, kept hidden. */
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SignInButton googleSignInButton;
    /** Opens the website, where a code is given. */
    @NonNull
    public final Button getCodeButton;
    /** Shown when the access code is wrong. */
    @NonNull
    public final TextView codeError;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    @NonNull
    public final TextInputLayout pinInputLayout;

    protected BaseLoginBinding(Object bindingComponent, View root, Button enterCodeButton,
                               LinearLayout facebookButton, LinearLayout googleButton,
                               LinearLayout submitButton, LinearLayout skipButton,
                               LinearLayout codeLayout, ConstraintLayout rootLayout,
                               TextView forgetPassword, LinearLayout loginForm, TextView registerLink,
                               ProgressBar progressBar, LoginButton loginButton, ImageView logoImage,
                               SignInButton googleSignInButton, Button getCodeButton, TextView codeError,
                               TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout,
                               TextInputLayout pinInputLayout) {
        super(bindingComponent, root, 0);
        this.enterCodeButton = enterCodeButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.codeLayout = codeLayout;
        this.rootLayout = rootLayout;
        this.forgetPassword = forgetPassword;
        this.loginForm = loginForm;
        this.registerLink = registerLink;
        this.progressBar = progressBar;
        this.loginButton = loginButton;
        this.logoImage = logoImage;
        this.googleSignInButton = googleSignInButton;
        this.getCodeButton = getCodeButton;
        this.codeError = codeError;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.pinInputLayout = pinInputLayout;
    }
}
