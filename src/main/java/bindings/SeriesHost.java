package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welririo.ateia.R;

/**
 * Binding of the sign-up layout (activity_signup): the header and logo, the name, e-mail and
 * password fields, the sign-up button (primaryButton), the link back to the sign-in
 * (secondaryButton) and the loader shown while the account is created. The layout has no
 * variables.
 */
public class SeriesHost extends StaticViewBinding {
    @NonNull
    public final View header;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextInputLayout nameInput;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ProgressBar loader;

    public SeriesHost(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        header = root.findViewById(R.id.header);
        logoImage = root.findViewById(R.id.logo_image_top);
        formContainer = root.findViewById(R.id.form_container);
        nameInput = root.findViewById(R.id.til_name);
        emailInput = root.findViewById(R.id.til_email);
        passwordInput = root.findViewById(R.id.til_password);
        primaryButton = root.findViewById(R.id.btn_register);
        secondaryButton = root.findViewById(R.id.go_to_login);
        loader = root.findViewById(R.id.loader);
    }
}
