/*
 * Builds the full movie detail screen's binding from an inflated root. mapBindings collects 62
 * views into an array, and the constructor hands those slots to MovieDetailFullBindingBase. The
 * one bound expression drives mainLayout's visibility from the DetailViewModel's showIronView
 * flag. setState, invalidateAll and the field observer set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-registers the observer on
 * the current field and applies VISIBLE or GONE. The constructor ends with invalidateAll, so the
 * first pass always runs.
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

import com.welririo.ateia.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewmodel.DetailViewModel;

public final class MovieDetailFullBinding extends MovieDetailFullBindingBase {

    /**
     * Maps resource ids to slots 2 through 61 so mapBindings can place each view; slots 0 and 1
     * have no entry and are not filled by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The only view this class adds over the base: slot 1, whose visibility is the bound
     * expression.
     */
    @NonNull
    public final LinearLayout mainLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welririo.ateia.R.id.appbar, 2);
        sViewsWithIds.put(com.welririo.ateia.R.id.toolbar, 3);
        sViewsWithIds.put(com.welririo.ateia.R.id.MoreOptionsLinear, 4);
        sViewsWithIds.put(com.welririo.ateia.R.id.backbutton, 5);
        sViewsWithIds.put(com.welririo.ateia.R.id.serie_name, 6);
        sViewsWithIds.put(com.welririo.ateia.R.id.myCoordinatorLayout, 7);
        sViewsWithIds.put(com.welririo.ateia.R.id.image_movie_poster, 8);
        sViewsWithIds.put(com.welririo.ateia.R.id.floating_comment_icon, 9);
        sViewsWithIds.put(com.welririo.ateia.R.id.item_detail_container, 10);
        sViewsWithIds.put(com.welririo.ateia.R.id.cardView, 11);
        sViewsWithIds.put(com.welririo.ateia.R.id.imagePosterSecondry, 12);
        sViewsWithIds.put(com.welririo.ateia.R.id.resumeProgressCheck, 13);
        sViewsWithIds.put(com.welririo.ateia.R.id.resumeLinear, 14);
        sViewsWithIds.put(com.welririo.ateia.R.id.epResumeTitle, 15);
        sViewsWithIds.put(com.welririo.ateia.R.id.timeRemaning, 16);
        sViewsWithIds.put(com.welririo.ateia.R.id.resumePlayProgress, 17);
        sViewsWithIds.put(com.welririo.ateia.R.id.resume_progress_bar, 18);
        sViewsWithIds.put(com.welririo.ateia.R.id.movie_premuim, 19);
        sViewsWithIds.put(com.welririo.ateia.R.id.text_movie_title, 20);
        sViewsWithIds.put(com.welririo.ateia.R.id.userReview, 21);
        sViewsWithIds.put(com.welririo.ateia.R.id.rating_bar, 22);
        sViewsWithIds.put(com.welririo.ateia.R.id.view_movie_views, 23);
        sViewsWithIds.put(com.welririo.ateia.R.id.view_movie_rating, 24);
        sViewsWithIds.put(com.welririo.ateia.R.id.viewMovieCertification, 25);
        sViewsWithIds.put(com.welririo.ateia.R.id.textMovieRelease, 26);
        sViewsWithIds.put(com.welririo.ateia.R.id.dot_genre, 27);
        sViewsWithIds.put(com.welririo.ateia.R.id.mgenres, 28);
        sViewsWithIds.put(com.welririo.ateia.R.id.commentsizeLinear, 29);
        sViewsWithIds.put(com.welririo.ateia.R.id.commentsize, 30);
        sViewsWithIds.put(com.welririo.ateia.R.id.text_overview_label, 31);
        sViewsWithIds.put(com.welririo.ateia.R.id.RecycleViewTrailerLayout, 32);
        sViewsWithIds.put(com.welririo.ateia.R.id.PlayButtonIcon, 33);
        sViewsWithIds.put(com.welririo.ateia.R.id.resumePlay, 34);
        sViewsWithIds.put(com.welririo.ateia.R.id.maxNativeAds, 35);
        sViewsWithIds.put(com.welririo.ateia.R.id.fl_adplaceholder, 36);

        sViewsWithIds.put(com.welririo.ateia.R.id.NavigationTabLayout, 37);
        sViewsWithIds.put(com.welririo.ateia.R.id.favoriteIcon, 38);
        sViewsWithIds.put(com.welririo.ateia.R.id.favoriteImage, 39);
        sViewsWithIds.put(com.welririo.ateia.R.id.report, 40);

        sViewsWithIds.put(com.welririo.ateia.R.id.reportImage, 41);
        sViewsWithIds.put(com.welririo.ateia.R.id.review, 42);
        sViewsWithIds.put(com.welririo.ateia.R.id.reviewImage, 43);
        sViewsWithIds.put(com.welririo.ateia.R.id.shareIcon, 44);

        sViewsWithIds.put(com.welririo.ateia.R.id.downloadMovie, 45);
        sViewsWithIds.put(com.welririo.ateia.R.id.downloadMovieImage, 46);
        sViewsWithIds.put(com.welririo.ateia.R.id.ButtonPlayTrailer, 47);
        sViewsWithIds.put(com.welririo.ateia.R.id.recycler_view_cast_movie_detail, 48);
        sViewsWithIds.put(com.welririo.ateia.R.id.rv_mylike, 49);

        sViewsWithIds.put(com.welririo.ateia.R.id.related_not_found, 50);
        sViewsWithIds.put(com.welririo.ateia.R.id.progress_bar, 51);
        sViewsWithIds.put(com.welririo.ateia.R.id.wortiseBanner, 52);
        sViewsWithIds.put(com.welririo.ateia.R.id.maxAdView, 53);
        sViewsWithIds.put(com.welririo.ateia.R.id.ad_view_container, 54);

        sViewsWithIds.put(com.welririo.ateia.R.id.adcolony_ad_container, 55);
        sViewsWithIds.put(com.welririo.ateia.R.id.VungleBannerContainerIron, 56);
        sViewsWithIds.put(com.welririo.ateia.R.id.bannerContainerIron, 57);
        sViewsWithIds.put(com.welririo.ateia.R.id.banner_container, 58);
        sViewsWithIds.put(com.welririo.ateia.R.id.unity_banner_view_container, 59);
        sViewsWithIds.put(com.welririo.ateia.R.id.appodealBannerView, 60);
        sViewsWithIds.put(com.welririo.ateia.R.id.bottom_sheet, 61);
    }

    /**
     * mapBindings walks the tree under root into a 62-slot array, indexes 0 to 61, so the highest
     * id slot 61 fits.
     */
    public MovieDetailFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }

    private MovieDetailFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                   Object[] bindings) {
        // Each cast must match the view at that slot in the layout; slot 2, for example, must be
        // an AppBarLayout, or a ClassCastException is thrown here.
        super(bindingComponent, root, (ImageView) bindings[47],
                (LinearLayout) bindings[33], (FrameLayout) bindings[56], (FrameLayout) bindings[54],
                (AppBarLayout) bindings[2], (BannerView) bindings[60], (ImageView) bindings[5],
                (LinearLayout) bindings[58], (FrameLayout) bindings[57], (FrameLayout) bindings[61],
                (TextView) bindings[30], (LinearLayout) bindings[29], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[45], (GridItemImageView) bindings[46],
                (TextView) bindings[15], (LinearLayout) bindings[38], (GridItemImageView) bindings[39],
                (FrameLayout) bindings[36], (FloatingActionButton) bindings[9],
                (GridItemImageView) bindings[8], (GridItemImageView) bindings[12], (NestedScrollView) bindings[10],
                (FrameLayout) bindings[53], (FrameLayout) bindings[35], (TextView) bindings[28],
                (TextView) bindings[19], (ProgressBar) bindings[51],
                (AppCompatRatingBar) bindings[22], (RecyclerView) bindings[48], (LinearLayout) bindings[50],
                (LinearLayout) bindings[40], (LinearLayout) bindings[14],
                (LinearLayout) bindings[34], (ProgressBar) bindings[18], (ProgressBar) bindings[13],
                (LinearLayout) bindings[42], (RecyclerView) bindings[49],
                (TextView) bindings[6], (LinearLayout) bindings[44], (TextView) bindings[26],
                (TextView) bindings[20], (ReadMoreTextView) bindings[31], (TextView) bindings[16],
                (Toolbar) bindings[3], (RelativeLayout) bindings[59], (TextView) bindings[21],
                (TextView) bindings[25], (TextView) bindings[23]);
        // Clears the tags of the root ConstraintLayout (slot 0) and mainLayout once captured;
        // setRootTag then ties root to this binding.
        this.constraintLayout.setTag(null);
        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so mainLayout's visibility is set even if setState is never
        // called; with no state the flag is false and the layout is GONE.
        invalidateAll();
    }

    @Override
    public final void setState(@Nullable DetailViewModel State) {
        // The view model itself is not registered for observation; only replacing it through this
        // setter raises bit 0x2.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 17 is the variable id setVariable accepts; announcing it informs observers of this
        // binding before the rebind re-reads the new state's field.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a concurrent change during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowIronView0 = 0;
        DetailViewModel state = mState;
        boolean viewModelShowIronViewAndroid0 = false;

        // Mask 0x7 covers 0x1 (field changed), 0x2 (state replaced) and 0x4 (full invalidation);
        // after setState alone the flags are 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

            ObservableField<Boolean> showIronView = null;
            if (state != null) {
                // read state.showIronView
                showIronView = state.showIronView;
            }
            // Slot 0 follows the current state's field; with no state, passing null removes the
            // earlier listener.
            updateRegistration(0, showIronView);


            // safeUnbox maps a null state, field or value to false.
            viewModelShowIronViewAndroid0 = ViewDataBinding.safeUnbox(showIronView != null ? showIronView.get() : null);

            // Bits 0x10 (true) and 0x8 (false) land only in the local copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowIronViewAndroid0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // state.showIronView ? View.VISIBLE : View.GONE
            viewModelShowIronView0 = viewModelShowIronViewAndroid0 ? View.VISIBLE : View.GONE;
        }


        // showIronView set to true yields View.VISIBLE; false or null yields View.GONE, which
        // takes the whole mainLayout out of layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mainLayout.setVisibility(viewModelShowIronView0);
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
            // Assigns rather than ORs, which drops the initial -1 and leaves only the invalidation
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but 17 returns false and leaves the state unchanged.
        if (17 == variableId) {
            setState((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the showIronView field, is ever registered, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeState((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(ObservableField ShowIronView, int fieldId) {
        // Only field id 0, the id a whole-value set notifies with, marks bit 0x1; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
