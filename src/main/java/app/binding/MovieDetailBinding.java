/*
 * Binds a detail screen's layout to a DetailViewModel, but the only value it drives is the
 * visibility of one content LinearLayout, read from the model's isRemoved ObservableField. The
 * constructor maps the inflated view tree into 57 slots, hands most of them to the base binding
 * and schedules a full rebind. setViewModel, field-change callbacks and invalidateAll each OR a
 * bit into dirtyFlags under the instance lock. executeBindings then takes and zeroes those flags
 * under the same lock and, if any bit was set, re-reads isRemoved, re-subscribes to it and applies
 * the visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewmodel.DetailViewModel;

public final class MovieDetailBinding extends MovieDetailBaseBinding {
    /**
     * Maps layout view ids to slots 2 to 56 of the bindings array; slots 0 and 1 are not listed
     * here, and the constructor reads them as the root and contentLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // bits: 1 observed field, 2 view model, 4 rebind all
    public long dirtyFlags;
    /**
     * Slot 1; its visibility is the only view property executeBindings writes.
     */
    @NonNull
    public final LinearLayout contentLayout;

    static {
        viewIdIndexes.put(R.id.appbar, 2);
        viewIdIndexes.put(R.id.toolbar, 3);
        viewIdIndexes.put(R.id.backbutton, 4);
        viewIdIndexes.put(R.id.serie_name, 5);
        viewIdIndexes.put(R.id.serieCoordinator, 6);
        viewIdIndexes.put(R.id.image_movie_poster, 7);
        viewIdIndexes.put(R.id.floating_comment_icon, 8);
        viewIdIndexes.put(R.id.scrollView, 9);
        viewIdIndexes.put(R.id.cardView, 10);
        viewIdIndexes.put(R.id.imagePosterSecondry, 11);
        viewIdIndexes.put(R.id.topResume, 12);
        viewIdIndexes.put(R.id.resumePlay, 13);
        viewIdIndexes.put(R.id.resumePlayTitle, 14);
        viewIdIndexes.put(R.id.timeRemaning, 15);
        viewIdIndexes.put(R.id.linear_resume_progress_bar, 16);
        viewIdIndexes.put(R.id.resume_progress_bar, 17);
        viewIdIndexes.put(R.id.serieTitle, 18);
        viewIdIndexes.put(R.id.movie_premuim, 19);
        viewIdIndexes.put(R.id.userReview, 20);
        viewIdIndexes.put(R.id.rating_bar, 21);
        viewIdIndexes.put(R.id.view_movie_views, 22);
        viewIdIndexes.put(R.id.view_movie_rating, 23);
        viewIdIndexes.put(R.id.viewMovieCertification, 24);
        viewIdIndexes.put(R.id.mrelease, 25);
        viewIdIndexes.put(R.id.dot_genre, 26);
        viewIdIndexes.put(R.id.mgenres, 27);
        viewIdIndexes.put(R.id.commentsizeLinear, 28);
        viewIdIndexes.put(R.id.commentsize, 29);
        viewIdIndexes.put(R.id.mseason, 30);
        viewIdIndexes.put(R.id.serieOverview, 31);
        viewIdIndexes.put(R.id.maxNativeAds, 32);
        viewIdIndexes.put(R.id.fl_adplaceholder, 33);
        viewIdIndexes.put(R.id.NavigationTabLayout, 34);
        viewIdIndexes.put(R.id.favoriteIcon, 35);
        viewIdIndexes.put(R.id.favoriteImage, 36);
        viewIdIndexes.put(R.id.report, 37);
        viewIdIndexes.put(R.id.reportImage, 38);
        viewIdIndexes.put(R.id.review, 39);
        viewIdIndexes.put(R.id.reviewImage, 40);
        viewIdIndexes.put(R.id.shareIcon, 41);
        viewIdIndexes.put(R.id.ButtonPlayTrailer, 42);
        viewIdIndexes.put(R.id.recycler_view_cast_movie_detail, 43);
        viewIdIndexes.put(R.id.seasons_recycler, 44);
        viewIdIndexes.put(R.id.recycler_view_episodes, 45);
        viewIdIndexes.put(R.id.rv_mylike, 46);
        viewIdIndexes.put(R.id.related_not_found, 47);
        viewIdIndexes.put(R.id.progress_bar, 48);
        viewIdIndexes.put(R.id.wortiseBanner, 49);
        viewIdIndexes.put(R.id.maxAdView, 50);
        viewIdIndexes.put(R.id.ad_view_container, 51);
        viewIdIndexes.put(R.id.banner_container, 52);
        viewIdIndexes.put(R.id.unity_banner_view_container, 53);
        viewIdIndexes.put(R.id.VungleBannerContainerIron, 54);
        viewIdIndexes.put(R.id.appodealBannerView, 55);
        viewIdIndexes.put(R.id.bannerContainerIron, 56);
    }

    public MovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 57 is one more than the highest slot index, 56, so every entry in viewIdIndexes fits in
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 57, null, viewIdIndexes));

    }

    private MovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; reordering
        // either side would hand a view of the wrong type or role to the base class. Slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, view, (ImageView) bindings[42], (FrameLayout) bindings[54], (FrameLayout) bindings[51], (AppBarLayout) bindings[2], (BannerView) bindings[55], (ImageView) bindings[4], (LinearLayout) bindings[52], (FrameLayout) bindings[56], (TextView) bindings[29], (LinearLayout) bindings[28], (ConstraintLayout) bindings[0], (LinearLayout) bindings[35], (ImageView) bindings[36], (FrameLayout) bindings[33], (FloatingActionButton) bindings[8], (GridItemImageView) bindings[7], (ImageView) bindings[11], (LinearLayout) bindings[16], (FrameLayout) bindings[50], (FrameLayout) bindings[32], (TextView) bindings[27], (TextView) bindings[19], (TextView) bindings[25], (TextView) bindings[30], (ProgressBar) bindings[48], (AppCompatRatingBar) bindings[21], (RecyclerView) bindings[43], (RecyclerView) bindings[45], (LinearLayout) bindings[47], (LinearLayout) bindings[37], (LinearLayout) bindings[13], (TextView) bindings[14], (ProgressBar) bindings[17], (LinearLayout) bindings[39], (RecyclerView) bindings[46], (NestedScrollView) bindings[9], (RecyclerView) bindings[44], (TextView) bindings[5], (TextView) bindings[31], (TextView) bindings[18], (LinearLayout) bindings[41], (TextView) bindings[15], (Toolbar) bindings[3], (LinearLayout) bindings[12], (RelativeLayout) bindings[53], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[22]);
        // invalidateAll below overwrites this, leaving only the rebind-all bit 4.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        // Schedules the first executeBindings, so contentLayout gets a visibility even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
        synchronized (this) {

            this.dirtyFlags |= 2;

        }
        // 17 is this binding's variable id for the model, the same id setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long flags;
        int visibility = 0;
        // Reading and clearing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        DetailViewModel detailViewModel = this.viewModel;
        if ((7 & flags) != 0) {
            // Registering slot 0 routes later isRemoved changes to onFieldChange with localFieldId
            // 0; passing null, when there is no model, drops the previous subscription.
            ObservableField isRemoved = detailViewModel != null ? detailViewModel.isRemoved : null;
            updateRegistration(0, isRemoved);
            boolean safeUnbox = ViewDataBinding.safeUnbox(isRemoved != null ? (Boolean) isRemoved.get() : null);
            if ((flags & 7) != 0) {
                flags |= safeUnbox ? 16 : 8;
            }
            // Example: isRemoved true leaves visibility at 0 (VISIBLE) and shows the content;
            // false or null, which safeUnbox reads as false, gives 8 (GONE) and hides it.
            if (!safeUnbox) {
                visibility = 8;
            }
        }
        // This tests the same bits as the block above, so the write happens exactly when the value
        // was recomputed; with no dirty bit the view is left untouched.
        if ((flags & 7) != 0) {
            this.contentLayout.setVisibility(visibility);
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

            // Assigning instead of OR-ing drops any single bits, which loses nothing because bit 4
            // alone selects every binding.
            this.dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isRemoved field, is ever registered, so any other slot is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsRemoved((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelIsRemoved(@Nullable ObservableField field, int fieldId) {
        // ObservableField reports set() with field id 0; other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 17 return false without touching the model, which tells the caller this
        // binding has no such variable.
        if (17 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if an object that is not a DetailViewModel is passed
        // with id 17.
        setViewModel((DetailViewModel) variable);
        return true;


    }
}
