/*
 * Passes the movie info card's views from its constructor to MovieInfoBindingBase and binds no
 * variables, so each rebind only clears the dirty state. invalidateAll sets the lone dirty bit and
 * requests a rebind, and hasPendingBindings reports that bit until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.welririo.ateia.R;

public final class MovieInfoBinding extends MovieInfoBindingBase {

    /**
     * Maps layout view ids to slots 1 through 11, built once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only 0x1 is ever set, and only by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackground, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.substitle, 3);

        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.eptitle, 5);
        sViewsWithIds.put(R.id.viewMovieViews, 6);
        sViewsWithIds.put(R.id.mgenres, 7);
        sViewsWithIds.put(R.id.linearrating, 8);
        sViewsWithIds.put(R.id.view_movie_rating, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.epoverview, 11);



    }


    public MovieInfoBinding(Object bindingComponent, View root, TextView epoverview, TextView eptitle,
                            ImageView imageBackground, ImageView itemMovieImage,
                            LinearLayout linearrating, TextView mgenres, AppCompatRatingBar ratingBar,
                            CardView ratingCard, TextView substitle,
                            TextView viewMovieRating, TextView viewMoviesViews) {
        super(bindingComponent, root, epoverview, eptitle, imageBackground, itemMovieImage, linearrating,
                mgenres, ratingBar, ratingCard,  substitle, viewMovieRating, viewMoviesViews);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so clearing the flags under the lock ends the pending state.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as accepted, and the value is ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so change callbacks never request a rebind.
        return false;
    }
}
