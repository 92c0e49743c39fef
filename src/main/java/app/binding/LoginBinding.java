/*
 * Builds the login screen's binding by looking up its views in the inflated tree rather than
 * receiving them. The public constructor calls ViewDataBinding.mapBindings with the id table and
 * 26 slots. The private constructor then casts chosen slots to their view types and hands them to
 * the base class. After that it clears the root's tag, tags the root with this binding and
 * invalidates, so a first pass is scheduled. The screen has no variables or observed fields, so
 * each pass only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding extends BaseLoginBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        // Slot 0 is kept for the root view and the ids get slots 1 to 25, which is why 26 slots
        // are requested below.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.splash_image, 1);
        viewIdIndex.put(R.id.form_container, 2);
        viewIdIndex.put(R.id.logo_image_top, 3);
        viewIdIndex.put(R.id.til_email, 4);
        viewIdIndex.put(R.id.til_password, 5);
        viewIdIndex.put(R.id.btn_login, 6);
        viewIdIndex.put(R.id.btn_skip, 7);
        viewIdIndex.put(R.id.login_button, 8);
        viewIdIndex.put(R.id.sign_in_button, 9);
        viewIdIndex.put(R.id.btn_facebook, 10);
        viewIdIndex.put(R.id.btn_google, 11);
        viewIdIndex.put(R.id.forget_password, 12);
        viewIdIndex.put(R.id.go_to_register, 13);
        viewIdIndex.put(R.id.textViewCheckingAuth, 14);
        viewIdIndex.put(R.id.loader, 15);
        viewIdIndex.put(R.id.code_access_enable, 16);
        viewIdIndex.put(R.id.til_password_code, 17);
        viewIdIndex.put(R.id.btn_enter_password_access, 18);
        viewIdIndex.put(R.id.text_get_code, 19);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_top, 20);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_left, 21);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_right, 22);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_bottom, 23);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_left, 24);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_right, 25);
    }

    /**
     * Starts with every bit set, so a pending binding is reported even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public LoginBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The null argument means there are no included layouts. Each view found under an id in
        // viewIdIndex lands at that id's slot.
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIdIndex));
    }

    // Hands the views found by mapBindings, indexed as in viewIdIndex, to the base binding.
    private LoginBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view,
            Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, otherwise a
        // ClassCastException is thrown while the binding is built. Slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent,
                view,
                (Button) bindings[18],

                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],

                (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[0],

                (TextView) bindings[12],

                (LinearLayout) bindings[2],
                (TextView) bindings[13],

                (ProgressBar) bindings[15],
                (LoginButton) bindings[8],
                (ImageView) bindings[3],
                (SignInButton) bindings[9],

                (Button) bindings[19],
                (TextView) bindings[14],

                (TextInputLayout) bindings[4],

                (TextInputLayout) bindings[5],

                (TextInputLayout) bindings[17]
        );
        // Clears the root layout's view tag before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(view);
        // Sets flag 1 and requests a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }


}
