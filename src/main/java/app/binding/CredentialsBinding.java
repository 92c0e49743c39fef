package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a credentials form: two input layouts and their edit texts. It has no variables
 * or observable fields, so super receives 0 local fields.
 */
public abstract class CredentialsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout usernameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText usernameInput;
    @NonNull
    public final TextInputEditText passwordInput;

    public CredentialsBinding(Object _bindingComponent, View _root
            , TextInputLayout usernameLayout, TextInputLayout passwordLayout
            , TextInputEditText usernameInput, TextInputEditText passwordInput) {
        super(_bindingComponent, _root, 0);
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

}
