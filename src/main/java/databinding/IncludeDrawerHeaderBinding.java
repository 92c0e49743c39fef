/*
 * Each view of the drawer header is looked up once, in the constructor, under the given root, and
 * kept in a public final field for the drawer's code to read. Each alias pair holds the same view
 * object, so hiding or relabelling it through either field changes one view on screen.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.welririo.ateia.R;

/**
 * Binding of the home drawer's header (include_drawer_header): the account (avatar, name, e-mail,
 * membership) and the drawer's entries (profile, settings, downloads, history, about, login,
 * logout, subscribe). Views the code reaches under two names are held by both fields.
 */
public class IncludeDrawerHeaderBinding extends StaticViewBinding {
    @NonNull public final View accountLayout;
    @NonNull public final ImageView userAvatar;
    @NonNull public final TextView userNameText;
    @NonNull public final TextView userName;
    @NonNull public final TextView userEmailText;
    @NonNull public final TextView userEmail;
    @NonNull public final ImageView emailVerifiedIcon;
    @NonNull public final TextView emailVerifyButton;
    @NonNull public final TextView membershipText;
    @NonNull public final TextView editProfileButton;
    @NonNull public final TextView profileButton;
    @NonNull public final TextView profileLayout;
    @NonNull public final TextView settingsButton;
    @NonNull public final TextView downloadsButton;
    @NonNull public final TextView historyButton;
    @NonNull public final TextView aboutButton;
    @NonNull public final TextView loginButton;
    @NonNull public final TextView loginLayout;
    @NonNull public final TextView logoutButton;
    @NonNull public final TextView logoutLayout;
    @NonNull public final TextView subscribeButton;
    @NonNull public final TextView manageSubscription;
    /** Asks before the account is deleted (SwitchingClickListener kind 2). */
    @NonNull public final TextView deleteAccountButton;

    public IncludeDrawerHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        accountLayout = root.findViewById(R.id.account_layout);
        userAvatar = root.findViewById(R.id.drawer_user_avatar);
        userNameText = root.findViewById(R.id.user_name);
        // This copies the reference instead of doing a second lookup, so setting text through
        // userName or userNameText shows on the same label.
        userName = userNameText;
        userEmailText = root.findViewById(R.id.user_email);
        userEmail = userEmailText;
        emailVerifiedIcon = root.findViewById(R.id.email_verified_icon);
        emailVerifyButton = root.findViewById(R.id.email_verify_button);
        membershipText = root.findViewById(R.id.membership_text);
        editProfileButton = root.findViewById(R.id.edit_profile_button);
        profileButton = root.findViewById(R.id.drawer_profile_button);
        // profileLayout is the button itself, not a layout around it, so hiding it hides only that
        // button.
        profileLayout = profileButton;
        settingsButton = root.findViewById(R.id.drawer_settings_button);
        downloadsButton = root.findViewById(R.id.drawer_downloads_button);
        historyButton = root.findViewById(R.id.drawer_history_button);
        aboutButton = root.findViewById(R.id.drawer_about_button);
        loginButton = root.findViewById(R.id.drawer_login_button);
        // loginLayout is the login button itself, so showing or hiding it by either name changes
        // the same view.
        loginLayout = loginButton;
        logoutButton = root.findViewById(R.id.drawer_logout_button);
        // logoutLayout is the logout button itself, so a visibility change made through either
        // field shows on the same view.
        logoutLayout = logoutButton;
        subscribeButton = root.findViewById(R.id.drawer_subscribe_button);
        manageSubscription = root.findViewById(R.id.drawer_manage_subscription);
        deleteAccountButton = root.findViewById(R.id.drawer_delete_account_button);
    }
}
