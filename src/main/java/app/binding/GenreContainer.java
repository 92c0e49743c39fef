package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.welririo.ateia.R;

/**
 * Binding of the password-reset layout (activity_password_forget): the logo and header images, the
 * e-mail field with the button that mails a reset code (sendButton), the code and new-password
 * fields with the button that resets the password (loginButton), the back button and the loader.
 * The layout has no variables.
 */
public class GenreContainer extends StaticViewBinding {
    @NonNull
    public final ImageView miniLogoImage;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout formContainer;
    /** Not shown on this form; its error is cleared with the others. */
    @NonNull
    public final TextInputLayout nameInput;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final TextInputLayout codeInput;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final TextInputLayout confirmPasswordInput;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ProgressBar loader;
    /** The e-mail step, the loader as the send-result observer reads them, and the code step. */
    public final LinearLayout formLayout;
    public final ProgressBar progressBar;
    public final View successLayout;

    public GenreContainer(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        miniLogoImage = root.findViewById(R.id.logo_image_top);
        headerImage = root.findViewById(R.id.splash_image);
        backButton = root.findViewById(R.id.back_button);
        formContainer = root.findViewById(R.id.form_container);
        nameInput = root.findViewById(R.id.til_name);
        emailInput = root.findViewById(R.id.til_email);
        codeInput = root.findViewById(R.id.til_code);
        passwordInput = root.findViewById(R.id.til_password);
        confirmPasswordInput = root.findViewById(R.id.til_password_confirm);
        sendButton = root.findViewById(R.id.btn_send_code);
        loginButton = root.findViewById(R.id.btn_reset_password);
        loader = root.findViewById(R.id.loader);
        formLayout = root.findViewById(R.id.form_layout);
        progressBar = loader;
        successLayout = root.findViewById(R.id.success_layout);
    }
}
