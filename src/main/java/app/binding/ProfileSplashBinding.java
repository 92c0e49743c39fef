/*
 * Drives a profile screen that switches between a splash layout and profile content, shows or
 * hides a loading bar and fills in a user name. All of it comes from three ObservableFields on a
 * DetailViewModel: splash, userName and isLoading. The constructor maps the view tree into 26
 * slots, gives most of them to the base binding and schedules a full rebind. Setting the model, a
 * change in any registered field or invalidateAll ORs a bit into dirtyFlags. executeBindings then
 * clears the flags under the lock, recomputes only the values whose masks overlap them,
 * re-registers those fields in slots 0 to 2 and writes the matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.adapters.BindingAdapters;
import app.viewmodel.DetailViewModel;

public final class ProfileSplashBinding extends ProfileSplashBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // bits: 1 splash, 2 user name, 4 loading, 8 view model, 16 rebind all
    public long dirtyFlags;
    @NonNull
    public final LinearLayout profileLayout;
    @NonNull
    public final RelativeLayout splashLayout;

    static {
        viewIdIndexes.put(R.id.splash_image, 7);
        viewIdIndexes.put(R.id.loader, 8);
        viewIdIndexes.put(R.id.logo_image_top, 9);
        viewIdIndexes.put(R.id.closeProfile, 10);
        viewIdIndexes.put(R.id.text_movie_title, 11);
        viewIdIndexes.put(R.id.rv_profiles, 12);
        viewIdIndexes.put(R.id.addProfileLinear, 13);
        viewIdIndexes.put(R.id.manageProfileLinear, 14);
        viewIdIndexes.put(R.id.LinearLayout, 15);
        viewIdIndexes.put(R.id.bt_close, 16);
        viewIdIndexes.put(R.id.userProfileImage, 17);
        viewIdIndexes.put(R.id.userProfileName, 18);
        viewIdIndexes.put(R.id.addProfile, 19);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_top, 20);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_left, 21);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_right, 22);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_bottom, 23);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_seek_left, 24);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_seek_right, 25);
    }

    public ProfileSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIdIndexes));
    }

    private ProfileSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Slot 0 is the root
        // ConstraintLayout, and slots 1, 2, 3 and 5 also go to the base class.
        super(bindingComponent, view, (LinearLayout) bindings[19], (LinearLayout) bindings[13], (ImageButton) bindings[16], (TextView) bindings[5], (ImageButton) bindings[10], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[14], (ProgressBar) bindings[3], (LinearLayout) bindings[2], (EmptyRecyclerView) bindings[12], (CircularImageView) bindings[17], (TextInputLayout) bindings[18]);
        // invalidateAll at the end of the constructor replaces this value.
        this.dirtyFlags = -1;
        this.addProfileLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.userProfileLayout.setTag(null);
        this.profileLayout = (LinearLayout) bindings[4];
        this.profileLayout.setTag(null);
        this.splashLayout = (RelativeLayout) bindings[6];
        this.splashLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.secondaryLayout.setTag(null);
        setRootTag(view);
        // Makes sure the first pass writes every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
        synchronized (this) {

            this.dirtyFlags |= 8;

        }
        // 3 is this binding's variable id for the model, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int splashVisibility;
        int contentVisibility;
        int loadingVisibility;
        String userName;
        // Reading and zeroing the flags in one locked step lets a change that lands mid-pass set a
        // new bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        DetailViewModel detailViewModel = this.viewModel;
        if ((flags & 31) != 0) {
            // 25 = 16 + 8 + 1, so rebind-all, a model change or a splash change each recompute the
            // splash and content visibilities.
            long splashFlags = flags & 25;
            if (splashFlags != 0) {
                ObservableField splash = detailViewModel != null ? detailViewModel.splash : null;
                updateRegistration(0, splash);
                boolean safeUnbox = ViewDataBinding.safeUnbox(splash != null ? (Boolean) splash.get() : null);
                if (splashFlags != 0) {
                    if (safeUnbox) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                boolean notSplash = !safeUnbox;
                // Example: splash true gives the splash side 0 (VISIBLE) and content 8 (GONE);
                // false or null gives the reverse, so exactly one side shows.
                splashVisibility = safeUnbox ? 0 : 8;
                if ((flags & 25) != 0) {
                    flags |= notSplash ? 64 : 32;
                }
                contentVisibility = notSplash ? 0 : 8;
            } else {
                contentVisibility = 0;
                splashVisibility = 0;
            }
            // 26 = 16 + 8 + 2 selects the user-name recompute; registering slot 1 routes later
            // text changes to onChangeViewModelUserName.
            if ((flags & 26) != 0) {
                ObservableField userNameField = detailViewModel != null ? detailViewModel.userName : null;
                updateRegistration(1, userNameField);
                if (userNameField != null) {
                    userName = (String) userNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            // 28 = 16 + 8 + 4 selects the loading recompute, with isLoading registered in slot 2.
            long loadingFlags = flags & 28;
            if (loadingFlags != 0) {
                ObservableField isLoading = detailViewModel != null ? detailViewModel.isLoading : null;
                updateRegistration(2, isLoading);
                boolean notLoading = !ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.get() : null);
                if (loadingFlags != 0) {
                    if (notLoading) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                // Example: isLoading false or null gives 0 (VISIBLE); true gives 8 (GONE).
                loadingVisibility = notLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }

        } else {
            // With none of the low five bits set, no view write below runs, so these defaults are
            // never applied.
            userName = null;
            loadingVisibility = 0;
            contentVisibility = 0;
            splashVisibility = 0;


        }
        if ((26 & flags) != 0) {
            // A null model or field passes null to bindText.
            BindingAdapters.bindText(this.addProfileLayout, userName);
        }
        // The three content views are always set to the same value, and splashLayout to the
        // opposite one.
        if ((25 & flags) != 0) {
            this.userProfileLayout.setVisibility(contentVisibility);
            this.profileLayout.setVisibility(contentVisibility);
            this.splashLayout.setVisibility(splashVisibility);
            this.secondaryLayout.setVisibility(contentVisibility);
        }
        if ((flags & 28) != 0) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Bit 16 alone is enough, since every mask in executeBindings includes it.
            this.dirtyFlags = 16;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is splash, 1 is userName, 2 is
        // isLoading; any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelSplash((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelUserName((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelIsLoading((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelSplash(@Nullable ObservableField field, int fieldId) {
        // ObservableField signals set() with field id 0; other ids are not treated as changes.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {

            this.dirtyFlags |= 1;

        }
        return true;
    }

    private boolean onChangeViewModelUserName(@Nullable ObservableField field, int fieldId) {
        // Marks only the user-name bit, so the next pass leaves the visibilities alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {

            this.dirtyFlags |= 2;

        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(@Nullable ObservableField field, int fieldId) {
        // Marks only the loading bit, so the next pass rewrites just loadingBar.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {

            this.dirtyFlags |= 4;

        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 3 are refused without touching the model.
        if (3 != variableId) {
            return false;
        }
        setViewModel((DetailViewModel) variable);
        return true;
    }
}
