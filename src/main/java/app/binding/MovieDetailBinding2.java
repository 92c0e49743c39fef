/*
 * Holds the movie detail views given to the constructor and forwards them to AdapterHolder. It
 * binds no variables, so its rebind pass only clears the dirty state. invalidateAll raises the
 * single dirty bit and requests a rebind, and hasPendingBindings reports that bit until
 * executeBindings clears it. setVariable and onFieldChange answer the binding calls without
 * reading their arguments.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

public final class MovieDetailBinding2 extends AdapterHolder {

    /**
     * Maps layout view ids to slots 1 through 24; the table is built once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
        sViewsWithIds.put(R.id.image_movie_poster, 2);
        sViewsWithIds.put(R.id.item_detail_container, 3);
        sViewsWithIds.put(R.id.resumeLinear, 4);
        sViewsWithIds.put(R.id.epResumeTitle, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
        sViewsWithIds.put(R.id.movie_premuim, 7);
        sViewsWithIds.put(R.id.text_movie_title, 8);
        sViewsWithIds.put(R.id.view_movie_views, 9);

        sViewsWithIds.put(R.id.actor_type, 10);
        sViewsWithIds.put(R.id.birthday, 11);
        sViewsWithIds.put(R.id.text_overview_label, 12);
        sViewsWithIds.put(R.id.twitter, 13);
        sViewsWithIds.put(R.id.facebook, 14);
        sViewsWithIds.put(R.id.instagram, 15);
        sViewsWithIds.put(R.id.filmographieTotal, 16);
        sViewsWithIds.put(R.id.recyclerViewCastMovieDetail, 17);

        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.ad_view_container, 19);
        sViewsWithIds.put(R.id.bannerContainerIron, 20);
        sViewsWithIds.put(R.id.banner_container, 21);
        sViewsWithIds.put(R.id.unity_banner_view_container, 22);
        sViewsWithIds.put(R.id.appodealBannerView, 23);
        sViewsWithIds.put(R.id.bottom_sheet, 24);
    }


    /**
     * Only bit 0x1 is ever set, and only by invalidateAll; any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags;

    public MovieDetailBinding2(Object bindingComponent, View root,
                               TextView actorType, FrameLayout appodeal_container, FrameLayout bannerContainer,
                               TextView birthday, FrameLayout bottomSheet, ConstraintLayout constraintLayout, ImageView facebook,
                               TextView filmographieTotal, ImageView image, ImageView instagram,
                               NestedScrollView mNestedScrollView, ProgressBar progressBar,
                               RecyclerView recyclerView, TextView tvResumeTitle, TextView textMovieTitle, ImageView twitter,
                               TextView viewMovieReleasedDate) {
        super(bindingComponent, root, actorType, appodeal_container, bannerContainer, birthday, bottomSheet, constraintLayout,
                facebook, filmographieTotal, image, instagram, mNestedScrollView, progressBar, recyclerView, tvResumeTitle,
                textMovieTitle, twitter, viewMovieReleasedDate);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so the pass just clears the flags under the same lock
        // the other methods use.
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
            // Assigns rather than ORs, so repeated calls before a pass still leave just 0x1
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so every change callback reports no change and
        // triggers no rebind.
        return false;
    }
}
