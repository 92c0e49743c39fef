/*
 * Declares the settings screen's view fields, which the concrete binding fills and listeners read.
 * The constructor stores each view handed in by the subclass, then sets alias fields to those same
 * objects and looks up the remaining rows by id in the root view. Because an alias and its
 * original point to one object, a change made through either name shows on the same view. setData
 * only forwards to the abstract setViewModel, so the subclass decides how the state reaches the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.welririo.ateia.R;

import app.viewmodel.DetailViewModel;

/**
 * Views of the settings layout (activity_setting), bound by SettingsBinding: the account card
 * (avatar, name, e-mail, plan, expiry, subscribe, cancel and coupon buttons, sign-in and sign-out),
 * the player and subtitle rows, the switches, the cache, history and list rows, and the toolbar.
 * Rows the binding does not map are found by id. Its variable is the screen state
 * ({@link DetailViewModel}) that shows the sections.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the parameter of the same
     * name, so none changes for the binding's life.
     */
    @NonNull public final LinearLayout languageButton;
    /** Clears "my list". */
    @NonNull public final LinearLayout favoritesButton;
    @NonNull public final LinearLayout historyButton;
    @NonNull public final LinearLayout appVersionButton;
    @NonNull public final AppBarLayout appBar;
    /** Opens the coupon dialog. */
    @NonNull public final Button restoreButton;
    /**
     * The account card's e-mail and name texts, from the card listed in the class description.
     */
    @NonNull public final TextView emailText;
    @NonNull public final TextView userNameText;
    /** The plan's name, or "Free". */
    @NonNull public final Button planText;
    /**
     * The settings switches. This class only holds them and reads or writes no checked state.
     */
    @NonNull public final SwitchCompat autoplaySwitch;
    @NonNull public final LinearLayout devicesButton;
    @NonNull public final Button accountButton;
    @NonNull public final Button loginButton;
    /**
     * The text shown inside the clear-cache row, separate from the clickable row stored in
     * clearCacheButton.
     */
    @NonNull public final TextView clearCacheText;
    /** Cancels the subscription; shown to premium accounts. */
    @NonNull public final Button premiumButton;
    /** Clears the watch history or the list. */
    @NonNull public final LinearLayout deleteOptionsButton;
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * These four subtitle and aspect-ratio texts each pair with a row button of the same prefix
     * further down.
     */
    @NonNull public final TextView subtitleBackgroundText;
    @NonNull public final TextView aspectRatioText;
    @NonNull public final TextView subtitleSizeText;
    @NonNull public final TextView subtitleLanguageText;
    @NonNull public final LinearLayout subtitleLanguageButton;
    @NonNull public final LinearLayout downloadOptionButton;
    /**
     * The subscription section, with subscriptionOptionsLayout as its options area.
     */
    @NonNull public final LinearLayout subscriptionLayout;
    @NonNull public final LinearLayout subscriptionOptionsLayout;
    @NonNull public final LinearLayout clearCacheButton;
    /** The plan's description. */
    @NonNull public final TextView descriptionText;
    @NonNull public final LinearLayout logoutButton;
    @NonNull public final TextView expiryText;
    @NonNull public final LinearLayout aspectRatioButton;
    @NonNull public final LinearLayout privacyButton;
    @NonNull public final CircularImageView avatarImage;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final Button subscribeButton;
    @NonNull public final LinearLayout subtitleSizeButton;
    @NonNull public final LinearLayout subtitleBackgroundButton;
    @NonNull public final SwitchCompat softwareExtensionsSwitch;
    @NonNull public final SwitchCompat extensionsSwitch;
    @NonNull public final SwitchCompat pushNotificationSwitch;
    /**
     * The included toolbar's own binding, not a plain View, so its child views are reached through
     * it.
     */
    @NonNull public final MainToolbarOthersBinding toolbarInclude;
    @NonNull public final SwitchCompat wifiSwitch;

    // The same views under the names other listeners use.
    @NonNull public final MainToolbarOthersBinding toolbarLayout;
    /**
     * These three are the same objects as subtitleBackgroundText, subtitleSizeText and
     * subtitleLanguageText.
     */
    @NonNull public final TextView subsBackgroundText;
    @NonNull public final TextView subsSizeText;
    @NonNull public final TextView subsLangText;

    // Rows outside the binding's map.
    @NonNull public final View notificationsButton;
    /**
     * Looked up by the notifications_signed_out id, so it is the signed-out entry, unlike
     * notificationsButton.
     */
    @NonNull public final View notificationSettingsButton;
    @NonNull public final View bookmarksButton;
    @NonNull public final View shareButton;
    @NonNull public final View signOutRow;
    /** What a signed-out user sees in place of the account card. */
    @NonNull public final View loggedOutLayout;

    /**
     * Null until setViewModel or setData runs. Protected so the subclass can keep the state it is
     * given.
     */
    @Nullable
    protected DetailViewModel viewModel;

    /**
     * Views are matched by position. Several neighbouring parameters share a type, such as
     * TextView, LinearLayout or Button, so the subclass's call must keep this exact order or a
     * view lands in the wrong field without a compile error.
     */
    protected AbstractSettingsBinding(Object bindingComponent, View root, LinearLayout languageButton,
            LinearLayout favoritesButton, LinearLayout historyButton, LinearLayout appVersionButton,
            AppBarLayout appBar, Button restoreButton, TextView emailText, TextView userNameText,
            Button planText, SwitchCompat autoplaySwitch, LinearLayout devicesButton, Button accountButton,
            Button loginButton, TextView clearCacheText, Button premiumButton, LinearLayout deleteOptionsButton,
            ConstraintLayout rootLayout, TextView subtitleBackgroundText, TextView aspectRatioText,
            TextView subtitleSizeText, TextView subtitleLanguageText, LinearLayout subtitleLanguageButton,
            LinearLayout downloadOptionButton, LinearLayout subscriptionLayout,
            LinearLayout subscriptionOptionsLayout, LinearLayout clearCacheButton, TextView descriptionText,
            LinearLayout logoutButton, TextView expiryText, LinearLayout aspectRatioButton,
            LinearLayout privacyButton, CircularImageView avatarImage, NestedScrollView scrollView,
            Button subscribeButton, LinearLayout subtitleSizeButton, LinearLayout subtitleBackgroundButton,
            SwitchCompat softwareExtensionsSwitch, SwitchCompat extensionsSwitch,
            SwitchCompat pushNotificationSwitch, MainToolbarOthersBinding toolbarInclude, SwitchCompat wifiSwitch) {
        // The last argument is the number of local observable slots that ViewDataBinding sets
        // aside for this binding, here six.
        super(bindingComponent, root, 6);
        this.languageButton = languageButton;
        this.favoritesButton = favoritesButton;
        this.historyButton = historyButton;
        this.appVersionButton = appVersionButton;
        this.appBar = appBar;
        this.restoreButton = restoreButton;
        this.emailText = emailText;
        this.userNameText = userNameText;
        this.planText = planText;
        this.autoplaySwitch = autoplaySwitch;
        this.devicesButton = devicesButton;
        this.accountButton = accountButton;
        this.loginButton = loginButton;
        this.clearCacheText = clearCacheText;
        this.premiumButton = premiumButton;
        this.deleteOptionsButton = deleteOptionsButton;
        this.rootLayout = rootLayout;
        this.subtitleBackgroundText = subtitleBackgroundText;
        this.aspectRatioText = aspectRatioText;
        this.subtitleSizeText = subtitleSizeText;
        this.subtitleLanguageText = subtitleLanguageText;
        this.subtitleLanguageButton = subtitleLanguageButton;
        this.downloadOptionButton = downloadOptionButton;
        this.subscriptionLayout = subscriptionLayout;
        this.subscriptionOptionsLayout = subscriptionOptionsLayout;
        this.clearCacheButton = clearCacheButton;
        this.descriptionText = descriptionText;
        this.logoutButton = logoutButton;
        this.expiryText = expiryText;
        this.aspectRatioButton = aspectRatioButton;
        this.privacyButton = privacyButton;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.subscribeButton = subscribeButton;
        this.subtitleSizeButton = subtitleSizeButton;
        this.subtitleBackgroundButton = subtitleBackgroundButton;
        this.softwareExtensionsSwitch = softwareExtensionsSwitch;
        this.extensionsSwitch = extensionsSwitch;
        this.pushNotificationSwitch = pushNotificationSwitch;
        this.toolbarInclude = toolbarInclude;
        this.wifiSwitch = wifiSwitch;
        // The alias assignments come after the originals, so they copy views that are already set,
        // never null parameters swapped in later.
        this.toolbarLayout = toolbarInclude;
        this.subsBackgroundText = subtitleBackgroundText;
        this.subsSizeText = subtitleSizeText;
        this.subsLangText = subtitleLanguageText;
        // findViewById returns null when the inflated layout has no view with that id, so these
        // six fields depend on the layout having each id.
        this.notificationsButton = root.findViewById(R.id.notifications_settings);
        this.notificationSettingsButton = root.findViewById(R.id.notifications_signed_out);
        this.bookmarksButton = root.findViewById(R.id.bookmarks);
        this.shareButton = root.findViewById(R.id.share_app);
        this.signOutRow = root.findViewById(R.id.sign_out_row);
        this.loggedOutLayout = root.findViewById(R.id.logged_out_layout);
    }

    /**
     * Implemented by the concrete binding, which decides how the state is stored and applied.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    /** Sets the screen state, as setViewModel. */
    public void setData(@Nullable DetailViewModel viewModel) {
        // Kept as a second entry point so callers using either name reach the same code.
        setViewModel(viewModel);
    }
}
