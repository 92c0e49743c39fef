/*
 * Concrete binding for a movie card whose views arrive already found through the base constructor.
 * It binds no variables, so every binding pass only clears its dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririo.ateia.R;

public final class ItemMovieCardBinding extends ItemMovieBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot index, 1 to 8, in the form that
        // ViewDataBinding.mapBindings takes.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.itemMovieImage, 2);
        viewIdIndex.put(R.id.movie_premuim, 3);
        viewIdIndex.put(R.id.mgenres, 4);
        viewIdIndex.put(R.id.hasNewEpisodes, 5);
        viewIdIndex.put(R.id.movietitle, 6);
        viewIdIndex.put(R.id.rating_bar, 7);
        viewIdIndex.put(R.id.view_movie_rating, 8);
    }

    public ItemMovieCardBinding(Object bindingComponent, View root, FrameLayout frame, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, frame, constraintLayout);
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
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings return true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change is never acted on.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
