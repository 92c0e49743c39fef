/*
 * Binds the settings screen to a DetailViewModel. The model's observable booleans for login,
 * subscription, release mode and the personal and other sections decide which account,
 * subscription and section views are VISIBLE or GONE. Setters and field-change callbacks only OR
 * bits into dirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the fields their groups need, refreshes the listener
 * registrations and applies the visibilities. The included toolbar binding is invalidated, checked
 * and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welririo.ateia.R;

public final class SettingsBinding extends AbstractSettingsBinding {

    /**
     * Declares that slot 1, the app bar, contains the main_toolbar_others layout, whose binding
     * goes into slot 10. 51 is the total slot count that mapBindings uses again.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1
                , new String[]{"main_toolbar_others"}
                , new int[]{10}
                , new int[]{R.layout.main_toolbar_others});
        // Each view id maps to a fixed slot from 11 to 50. Slots 0 to 9 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.profilePicture, 12);
        sViewsWithIds.put(R.id.auth_name, 13);
        sViewsWithIds.put(R.id.auth_email, 14);
        sViewsWithIds.put(R.id.logout, 15);
        sViewsWithIds.put(R.id.authType, 16);
        sViewsWithIds.put(R.id.membership_expire_in, 17);
        sViewsWithIds.put(R.id.subcribe_button, 18);
        sViewsWithIds.put(R.id.applyCoupon, 19);
        sViewsWithIds.put(R.id.cancel_subcription_button, 20);
        sViewsWithIds.put(R.id.loginCode, 21);
        sViewsWithIds.put(R.id.Searchhistory, 22);
        sViewsWithIds.put(R.id.btnDeviceManagement, 23);
        sViewsWithIds.put(R.id.AppLans, 24);
        sViewsWithIds.put(R.id.downloadsOptions, 25);
        sViewsWithIds.put(R.id.switch_push_extentions, 26);
        sViewsWithIds.put(R.id.switch_codec_software, 27);
        sViewsWithIds.put(R.id.switch_push_notification, 28);
        sViewsWithIds.put(R.id.wifi_switch, 29);
        sViewsWithIds.put(R.id.autoplay_switch, 30);
        sViewsWithIds.put(R.id.player_aspect_ratio, 31);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 32);
        sViewsWithIds.put(R.id.current_subs_default_linear, 33);
        sViewsWithIds.put(R.id.current_subs_default_lang, 34);
        sViewsWithIds.put(R.id.substitles_background, 35);
        sViewsWithIds.put(R.id.current_background_color, 36);
        sViewsWithIds.put(R.id.substitle_size, 37);
        sViewsWithIds.put(R.id.current_size, 38);
        sViewsWithIds.put(R.id.ClearMyList, 39);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 40);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 41);
        sViewsWithIds.put(R.id.cacehSize, 42);
        sViewsWithIds.put(R.id.privacy_policy, 43);
        sViewsWithIds.put(R.id.aboutus, 44);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 45);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 46);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 47);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 48);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 49);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 50);
    }

    /**
     * Resolved from slots 2, 5, 8 and 9 in the private constructor. Their visibility is set by
     * executeBindings.
     */
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final CardView subscriptionCard;
    @NonNull
    public final CardView personalSectionCard;
    @NonNull
    public final CardView otherSectionCard;
    // dirty flag
    public long dirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 51 slots, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, so moving or retyping a view in the
        // layout throws ClassCastException here. The arguments follow the superclass constructor's
        // order, not slot order.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[44]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[16]
                , (androidx.appcompat.widget.SwitchCompat) bindings[30]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[42]
                , (android.widget.Button) bindings[20]
                , (android.widget.LinearLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[43]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.Button) bindings[18]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.appcompat.widget.SwitchCompat) bindings[27]
                , (androidx.appcompat.widget.SwitchCompat) bindings[26]
                , (androidx.appcompat.widget.SwitchCompat) bindings[28]
                , (app.binding.MainToolbarOthersBinding) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[29]
        );
        Guideline guidelineBottom = (Guideline) bindings[48];
        Guideline guidelineLeft = (Guideline) bindings[46];
        Guideline guidelineRight = (Guideline) bindings[47];
        Guideline guidelineSeekLeft = (Guideline) bindings[49];
        Guideline guidelineSeekRight = (Guideline) bindings[50];
        Guideline guidelineTop = (Guideline) bindings[45];
        // Clears the tag on the app bar, the root layout and every view whose visibility
        // executeBindings sets, so these views carry no tag once they are mapped.
        this.appBar.setTag(null);
        this.accountButton.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.subscriptionLayout.setTag(null);
        this.subscriptionOptionsLayout.setTag(null);
        this.accountLayout = (LinearLayout) bindings[2];
        this.accountLayout.setTag(null);
        this.subscriptionCard = (CardView) bindings[5];
        this.subscriptionCard.setTag(null);
        this.personalSectionCard = (CardView) bindings[8];
        this.personalSectionCard.setTag(null);
        this.otherSectionCard = (CardView) bindings[9];
        this.otherSectionCard.setTag(null);
        // Links the toolbar include as a child binding before the first invalidateAll, which
        // invalidates the include as well.
        setContainedBinding(this.toolbarInclude);
        // Associates this binding with its root view so the binding can be found from that view.
        setRootTag(root);
        // Replaces the initial -1 with 0x80. Every group mask in executeBindings contains 0x80, so
        // the first pass computes and applies all the visibilities.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x80 alone already selects every group, so
            // no pending bit is lost.
            dirtyFlags = 0x80L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar include has pending work. The flag
     * is read under the same lock its writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view model's variable id, the same one setViewModel notifies; any other id
        // returns false.
        if (3 == variableId) {
            setViewModel((app.viewmodel.DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x40 so the next pass re-reads and re-registers every model field,
     * notifies observers of property 3 and requests a rebind. A null model makes every read unbox
     * to false: the personal, other-section and subscription views, the account button and
     * accountLayout go GONE, and the login button goes VISIBLE.
     */
    @Override
    public final void setViewModel(@Nullable app.viewmodel.DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Gives the toolbar include the same owner, so both bindings observe with one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0 other
        // section, 1 personal section, 2 subscribed, 3 loggedIn, 5 release mode, and 4 the toolbar
        // include. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOtherSectionAvailable((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPersonalSectionAvailable((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubscribed((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelLoggedIn((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeToolbarInclude((app.binding.MainToolbarOthersBinding) object, fieldId);
            case 5:
                return onChangeViewModelReleaseMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOtherSectionAvailable(ObservableField<Boolean> ViewModelOtherSectionAvailable, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports on set, counts here.
        // It marks bit 0x1, which falls in the 0xc9 group together with loggedIn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPersonalSectionAvailable(ObservableField<Boolean> ViewModelPersonalSectionAvailable, int fieldId) {
        // Marks 0x2, which is in the 0xc2 group that recomputes the personal section card.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubscribed(ObservableField<Boolean> ViewModelSubscribed, int fieldId) {
        // Marks 0x4, which is in the 0xe4 subscription group.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoggedIn(ObservableField<Boolean> ViewModelLoggedIn, int fieldId) {
        // Marks 0x8, which is in both 0xc8 (account and login views) and 0xc9 (other section), so
        // a login change refreshes both groups.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(app.binding.MainToolbarOthersBinding ToolbarInclude, int fieldId) {
        // Marks 0x10, the one bit outside 0xef, so a toolbar change alone recomputes none of this
        // screen's visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReleaseMode(ObservableField<Boolean> ViewModelReleaseMode, int fieldId) {
        // Marks 0x20, which is in the 0xe4 group, so a release-mode change re-reads subscribed
        // before release mode is consulted.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, then works on a local copy, so changes that
     * arrive mid-pass set fresh bits for the next rebind. The bits are 0x1 other section, 0x2
     * personal, 0x4 subscribed, 0x8 loggedIn, 0x10 toolbar, 0x20 release mode, 0x40 view model and
     * 0x80 invalidate. Higher bits are written only into the local copy, to record which branch
     * was taken.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every field lookup in this pass uses the same model.
        app.viewmodel.DetailViewModel viewModel = this.viewModel;
        // Starts at 0 because it is assigned only inside the 0xe4 branch. Its setVisibility call
        // is guarded by the same mask, so the 0 is never applied, and the same holds for every 0
        // placeholder below.
        int subscriptionVisibility = 0;
        int personalSectionVisibility;
        boolean subscribed;
        boolean loggedIn;
        int loggedOutVisibility;
        int loggedInVisibility;

        // 0xef is every bit except the toolbar's 0x10, so this block is skipped when only the
        // toolbar changed.
        if ((dirtyFlags & 0xefL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> viewModelPersonalSectionAvailable = null;
                if (viewModel != null) {
                    viewModelPersonalSectionAvailable = viewModel.personalSectionAvailable;
                }
                // Registers a listener on slot 1 for this field, or drops the slot when the field
                // is null, so later changes reach onFieldChange with localFieldId 1.
                updateRegistration(1, viewModelPersonalSectionAvailable);
                // safeUnbox turns a null model, field or value into false, which hides the
                // personal section.
                boolean personalSectionAvailable = ViewDataBinding.safeUnbox(viewModelPersonalSectionAvailable != null
                        ? viewModelPersonalSectionAvailable.get() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (personalSectionAvailable) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                personalSectionVisibility = personalSectionAvailable ? View.VISIBLE : View.GONE;
            } else {
                personalSectionVisibility = 0;
            }
            // Runs for 0xe4 (subscribed, release mode, view model or invalidate). For example,
            // with only 0x20 set and subscribed false, 0x100000 goes into the local flags and
            // later enables the release-mode read.
            if ((dirtyFlags & 0xe4L) != 0) {
                ObservableField<Boolean> viewModelSubscribed = null;
                if (viewModel != null) {
                    viewModelSubscribed = viewModel.subscribed;
                }
                updateRegistration(2, viewModelSubscribed);
                subscribed = ViewDataBinding.safeUnbox(viewModelSubscribed != null
                        ? viewModelSubscribed.get() : null);
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (subscribed) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                subscribed = false;
            }
            // loggedIn feeds both the account views (0xc8) and the other section (0xc9), so it is
            // read and registered when either group is dirty.
            if ((dirtyFlags & 0xc9L) != 0) {
                ObservableField<Boolean> viewModelLoggedIn = null;
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.loggedIn;
                }
                updateRegistration(3, viewModelLoggedIn);
                loggedIn = ViewDataBinding.safeUnbox(viewModelLoggedIn != null
                        ? viewModelLoggedIn.get() : null);
                // Only the 0xc8 group covers the account and login views. Bit 0x1 alone reads
                // loggedIn here but records no branch.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (loggedIn) {
                        dirtyFlags |= 0x80800L;
                    } else {
                        dirtyFlags |= 0x40400L;
                    }
                }
                // 0x20000 means logged in with the 0xc9 group dirty. It gates the
                // otherSectionAvailable read below, so that field is read and registered only for
                // a logged-in user.
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (loggedIn) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // The login button and the account views are complementary: when logged in,
                    // the account views are VISIBLE and the login button GONE, and the reverse
                    // when logged out.
                    loggedOutVisibility = loggedIn ? View.GONE : View.VISIBLE;
                    loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
                } else {
                    loggedOutVisibility = 0;
                    loggedInVisibility = 0;
                }
            } else {
                loggedIn = false;
                loggedOutVisibility = 0;
                loggedInVisibility = 0;
            }
        } else {
            // Only the toolbar bit was set, so nothing is recomputed and every setVisibility guard
            // below is skipped.
            personalSectionVisibility = 0;
            loggedIn = false;
            subscribed = false;
            loggedOutVisibility = 0;
            loggedInVisibility = 0;
        }
        boolean otherSectionAvailable;
        // Example: with loggedIn true and bit 0x1 set, 0x20000 was set above, so this field is
        // read and registered on slot 0. When logged out it stays false without a read.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableField<Boolean> viewModelOtherSectionAvailable = null;
            if (viewModel != null) {
                viewModelOtherSectionAvailable = viewModel.otherSectionAvailable;
            }
            updateRegistration(0, viewModelOtherSectionAvailable);
            otherSectionAvailable = ViewDataBinding.safeUnbox(viewModelOtherSectionAvailable != null
                    ? viewModelOtherSectionAvailable.get() : null);
        } else {
            otherSectionAvailable = false;
        }
        boolean releaseMode;
        // 0x100000 is set above only when the 0xe4 group is dirty and subscribed is false, so
        // release mode is read only for a user who is not subscribed.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<Boolean> viewModelReleaseMode = null;
            if (viewModel != null) {
                viewModelReleaseMode = viewModel.releaseMode;
            }
            updateRegistration(5, viewModelReleaseMode);
            releaseMode = ViewDataBinding.safeUnbox(viewModelReleaseMode != null
                    ? viewModelReleaseMode.get() : null);
        } else {
            releaseMode = false;
        }

        int otherSectionVisibility;
        if ((dirtyFlags & 0xc9L) != 0) {
            // the other section is only shown to logged-in users
            if (!loggedIn) {
                otherSectionAvailable = false;
            }
            if ((dirtyFlags & 0xc9L) != 0) {
                if (otherSectionAvailable) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // VISIBLE only when logged in and otherSectionAvailable is true; every other
            // combination gives GONE.
            otherSectionVisibility = otherSectionAvailable ? View.VISIBLE : View.GONE;
        } else {
            otherSectionVisibility = 0;
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // subscribed users see the subscription views regardless of release mode
            if (subscribed) {
                releaseMode = true;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (releaseMode) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: subscribed true gives VISIBLE; subscribed false with releaseMode true also
            // gives VISIBLE; both false give GONE.
            subscriptionVisibility = releaseMode ? View.VISIBLE : View.GONE;
        }

        // Each group's views are written only when that group's mask is dirty, so unrelated
        // changes leave them untouched. accountLayout shares the account button's visibility.
        if ((dirtyFlags & 0xc8L) != 0) {
            accountButton.setVisibility(loggedInVisibility);
            loginButton.setVisibility(loggedOutVisibility);
            accountLayout.setVisibility(loggedInVisibility);
        }
        // The subscription layout, its options and its card always get one shared value.
        if ((dirtyFlags & 0xe4L) != 0) {
            subscriptionLayout.setVisibility(subscriptionVisibility);
            subscriptionOptionsLayout.setVisibility(subscriptionVisibility);
            subscriptionCard.setVisibility(subscriptionVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            personalSectionCard.setVisibility(personalSectionVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            otherSectionCard.setVisibility(otherSectionVisibility);
        }
        // Runs the toolbar include's pending bindings after this screen's, on every pass,
        // whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarInclude);

    }
}
