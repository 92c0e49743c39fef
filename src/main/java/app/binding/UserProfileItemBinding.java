/*
 * Concrete binding for a user profile item whose base is built from the component, the root view
 * and an int. It declares no variables and observes nothing, so each binding pass just clears the
 * dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

public final class UserProfileItemBinding extends BaseUserProfileBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Maps the item's four view ids to slots 1 to 4 for ViewDataBinding.mapBindings.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.rootLayout, 1);
        viewIdIndex.put(R.id.userProfile, 2);
        viewIdIndex.put(R.id.thumbnailImageView, 3);
        viewIdIndex.put(R.id.titleTextView, 4);
    }

    public UserProfileItemBinding(Object bindingComponent, View view, int indexPlayTvShows) {
        // The int is handed to BaseUserProfileBinding unchanged.
        super( bindingComponent, view,
                indexPlayTvShows);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the binding pending until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
