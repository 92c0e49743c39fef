/*
 * Concrete binding for a search entry row with a name, a URL and a menu button, none of which take
 * bound expressions. It records the row's view ids and keeps one dirty flag: invalidateAll sets it
 * to 1 and executeBindings resets it to 0 without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

public final class SearchItemBinding extends AbstractSearchItemBinding {

    /**
     * Maps each view id to slot 1, 2 or 3. It is built once in the static block and shared by
     * every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.url, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }

    public SearchItemBinding(Object bindingComponent, View root, ImageButton menuButton, TextView nameView,
            TextView urlView) {
        super(bindingComponent, root, menuButton, nameView, urlView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
