/*
 * Holds final references to each widget of a login and sign-up form: labelled inputs for name,
 * email, phone, password and confirmation, remember and agree checkboxes, clear and show-password
 * buttons, login and sign-up buttons, progress bars for login, sign-up and reset, and an error and
 * a terms label. It also holds a public LoginViewModel2 slot. A caller or subclass passes every
 * view to the single constructor, which only stores them; nothing here reads the model or updates
 * a view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import login.LoginViewModel2;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final TextView confirmLabel;
    @NonNull
    public final FixHintTextInputEditText emailInput;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final ContentLoadingProgressBar loginProgress;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final ContentLoadingProgressBar resetProgress;
    @NonNull
    public final ImageButton showPasswordButton;
    @NonNull
    public final ContentLoadingProgressBar signUpProgress;
    @NonNull
    public final MaterialButton signUpButton;
    @NonNull
    public final TextView termsLabel;

    /**
     * Mutable and unannotated, so it may be null; unlike the widget fields it can be replaced
     * after construction, and nothing in this class reacts when it is.
     */
    public LoginViewModel2 viewModel;

    /**
     * Arguments arrive in a different order from the field declarations and each is stored in the
     * field of the same name. A caller must follow this parameter order, not the field order, or
     * widgets of the same type, such as the four TextInputEditTexts or the three progress bars,
     * would end up in the wrong fields without any error.
     */
    public LoginFormBinding(Object obj, View view, MaterialButton loginButton, MaterialButton signUpButton, FixHintTextInputEditText emailInput, ImageButton clearButton, LinearLayout formLayout, TextView emailLabel, TextInputEditText passwordInput, TextView passwordLabel, TextView errorLabel, ContentLoadingProgressBar loginProgress, TextInputEditText nameInput, TextView nameLabel, ContentLoadingProgressBar signUpProgress, TextInputEditText confirmInput, TextView confirmLabel, CheckBox rememberCheckBox, TextInputEditText phoneInput, TextView phoneLabel, ContentLoadingProgressBar resetProgress, CheckBox agreeCheckBox, ImageButton showPasswordButton, TextView termsLabel) {
        // Reserves three observable slots in ViewDataBinding for fields a subclass may register.
        super(obj, view, 3);
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.formLayout = formLayout;
        this.emailLabel = emailLabel;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.errorLabel = errorLabel;
        this.loginProgress = loginProgress;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.signUpProgress = signUpProgress;
        this.confirmInput = confirmInput;
        this.confirmLabel = confirmLabel;
        this.rememberCheckBox = rememberCheckBox;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.resetProgress = resetProgress;
        this.agreeCheckBox = agreeCheckBox;
        this.showPasswordButton = showPasswordButton;
        this.termsLabel = termsLabel;
    }
}
