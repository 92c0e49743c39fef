package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.welririo.ateia.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.viewmodel.DetailViewModel;

/**
 * Views of the profiles screen (activity_profiles_selection), bound by ProfileSplashBinding: the
 * title, the main account's row, the profiles list with its add and manage buttons, and the
 * add-profile form (avatar, name, create) that shows while the view model's addRequest is set.
 */
public abstract class ProfileSplashBaseBinding extends ViewDataBinding {
    /** Creates the profile named in the form. */
    @NonNull
    public final LinearLayout addButton;
    /** Opens the add-profile form while the account has room for one more. */
    @NonNull
    public final LinearLayout backButton;
    /** Leaves edit mode. */
    @NonNull
    public final ImageButton editButton;
    /** The screen's title, bound to the view model's title. */
    @NonNull
    public final TextView addProfileLayout;
    /** Turns edit mode on or off. */
    @NonNull
    public final ImageButton logoutButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /** The main account's row: goes on without a profile. */
    @NonNull
    public final LinearLayout settingsButton;
    @NonNull
    public final LinearLayout userProfileLayout;
    /** "Manage profiles": turns edit mode on or off. */
    @NonNull
    public final LinearLayout doneButton;
    /** Shown until the profiles have arrived. */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout secondaryLayout;
    /** The profiles, hidden until a non-empty list arrives. */
    @NonNull
    public final EmptyRecyclerView profilesList;
    @NonNull
    public final CircularImageView userProfileImage;
    /** The new profile's name. */
    @NonNull
    public final TextInputLayout userProfileName;

    @Nullable
    public DetailViewModel viewModel;

    protected ProfileSplashBaseBinding(Object bindingComponent, View root, LinearLayout addButton,
                                       LinearLayout backButton, ImageButton editButton,
                                       TextView addProfileLayout, ImageButton logoutButton,
                                       ConstraintLayout rootLayout, LinearLayout userProfileLayout,
                                       LinearLayout doneButton, ProgressBar progressBar,
                                       LinearLayout secondaryLayout, EmptyRecyclerView profilesList,
                                       CircularImageView userProfileImage, TextInputLayout userProfileName) {
        // Three observed fields: the add request, the title and the loaded flag.
        super(bindingComponent, root, 3);
        this.addButton = addButton;
        this.backButton = backButton;
        this.editButton = editButton;
        this.addProfileLayout = addProfileLayout;
        this.logoutButton = logoutButton;
        this.rootLayout = rootLayout;
        this.settingsButton = userProfileLayout;
        this.userProfileLayout = userProfileLayout;
        this.doneButton = doneButton;
        this.progressBar = progressBar;
        this.loadingBar = progressBar;
        this.secondaryLayout = secondaryLayout;
        this.profilesList = profilesList;
        this.userProfileImage = userProfileImage;
        this.userProfileName = userProfileName;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
