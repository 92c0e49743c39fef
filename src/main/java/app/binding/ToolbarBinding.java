/*
 * Hands the toolbar's options row, back button, logo image and Toolbar view to ToolbarBindingBase
 * and binds no variables. Its dirty flag only tracks whether invalidateAll has asked for a rebind
 * that executeBindings has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welririo.ateia.R;

public final class ToolbarBinding extends ToolbarBindingBase {

    /**
     * Maps four layout view ids to slots 1 through 4, built once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only 0x1 is set, by invalidateAll, and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MoreOptionsLinear, 1);
        sViewsWithIds.put(R.id.backbutton, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.userImg, 4);

    }


    public ToolbarBinding(Object bindingComponent, View root, LinearLayout MoreOptions, ImageView backbutton,
                          ImageView logoImageTop, Toolbar toolbar) {
        super(bindingComponent, root, MoreOptions, backbutton, logoImageTop, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1, so several invalidations before a pass collapse into one pending
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every variable id without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every callback reports no change.
        return false;
    }


}
