package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.welririo.ateia.R;

/**
 * Binding of the account editing layout (activity_edit_profile): the header image and the avatar
 * with its change button, the name, e-mail and new-password fields, the save button with its
 * loader, and the back button. The layout has no variables.
 */
public class EditProfileBinding extends StaticViewBinding {
    @NonNull
    public final ViewGroup rootLayout;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final CircularImageView userAvatar;
    @NonNull
    public final Button changeAvatarButton;
    @NonNull
    public final TextInputLayout nameInputLayout;
    /** The e-mail field (the second field of the account form). */
    @NonNull
    public final TextInputLayout surnameInputLayout;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    @NonNull
    public final EditText editTextName;
    @NonNull
    public final EditText editTextEmail;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView backButton;

    public EditProfileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootLayout = (ViewGroup) root;
        profileImage = root.findViewById(R.id.splash_image);
        userAvatar = root.findViewById(R.id.user_avatar);
        changeAvatarButton = root.findViewById(R.id.btn_change_avatar);
        nameInputLayout = root.findViewById(R.id.til_name);
        surnameInputLayout = root.findViewById(R.id.til_email);
        passwordInputLayout = root.findViewById(R.id.til_password);
        editTextName = root.findViewById(R.id.edit_name);
        editTextEmail = root.findViewById(R.id.edit_email);
        saveButton = root.findViewById(R.id.btn_save);
        progressBar = root.findViewById(R.id.loader);
        backButton = root.findViewById(R.id.back_button);
    }
}
