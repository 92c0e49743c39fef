/*
 * Keeps the visibility of one LinearLayout on a movie detail screen in step with the boolean
 * observable viewMore on a DetailViewModel. The constructor has the data binding library collect
 * the layout's views into a 59-slot array. It hands most of them to the base class and keeps slot
 * 1 as viewMoreLayout. Setters, observable callbacks and invalidateAll only set bits in dirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and, when a view-model bit is among them, reads viewMore and shows or hides the layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wortise.ads.banner.BannerAd;

import app.viewmodel.DetailViewModel;
import app.listeners.AppViewModel;

public final class MovieDetailBinding3 extends MovieDetailBindingBase {

	/**
	 * Maps each layout view id to its index in the array that mapBindings fills. Indices 0 and 1
	 * have no entry here, but the constructor still reads them from that array.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.appbar, 2);
		viewIdMap.put(R.id.toolbar, 3);
		viewIdMap.put(R.id.MoreOptionsLinear, 4);
		viewIdMap.put(R.id.backbutton, 5);
		viewIdMap.put(R.id.serie_name, 6);
		viewIdMap.put(R.id.serieCoordinator, 7);
		viewIdMap.put(R.id.image_movie_poster, 8);
		viewIdMap.put(R.id.floating_comment_icon, 9);
		viewIdMap.put(R.id.scrollView, 10);
		viewIdMap.put(R.id.cardView, 11);
		viewIdMap.put(R.id.imagePosterSecondry, 12);
		viewIdMap.put(R.id.topResume, 13);
		viewIdMap.put(R.id.resumePlay, 14);
		viewIdMap.put(R.id.resumePlayTitle, 15);
		viewIdMap.put(R.id.timeRemaning, 16);
		viewIdMap.put(R.id.linear_resume_progress_bar, 17);
		viewIdMap.put(R.id.resume_progress_bar, 18);
		viewIdMap.put(R.id.movie_premuim, 19);
		viewIdMap.put(R.id.serieTitle, 20);
		viewIdMap.put(R.id.userReview, 21);
		viewIdMap.put(R.id.rating_bar, 22);
		viewIdMap.put(R.id.view_movie_views, 23);
		viewIdMap.put(R.id.view_movie_rating, 24);
		viewIdMap.put(R.id.viewMovieCertification, 25);
		viewIdMap.put(R.id.mrelease, 26);
		viewIdMap.put(R.id.dot_genre, 27);
		viewIdMap.put(R.id.mgenres, 28);
		viewIdMap.put(R.id.commentsizeLinear, 29);
		viewIdMap.put(R.id.commentsize, 30);
		viewIdMap.put(R.id.mseason, 31);
		viewIdMap.put(R.id.serieOverview, 32);
		viewIdMap.put(R.id.RecycleViewTrailerLayout, 33);
		viewIdMap.put(R.id.maxNativeAds, 34);
		viewIdMap.put(R.id.fl_adplaceholder, 35);
		viewIdMap.put(R.id.NavigationTabLayout, 36);
		viewIdMap.put(R.id.favoriteIcon, 37);
		viewIdMap.put(R.id.favoriteImage, 38);
		viewIdMap.put(R.id.report, 39);
		viewIdMap.put(R.id.reportImage, 40);
		viewIdMap.put(R.id.review, 41);
		viewIdMap.put(R.id.reviewImage, 42);
		viewIdMap.put(R.id.shareIcon, 43);
		viewIdMap.put(R.id.ButtonPlayTrailer, 44);
		viewIdMap.put(R.id.recycler_view_cast_movie_detail, 45);
		viewIdMap.put(R.id.seasons_recycler, 46);
		viewIdMap.put(R.id.recycler_view_episodes, 47);
		viewIdMap.put(R.id.rv_mylike, 48);
		viewIdMap.put(R.id.related_not_found, 49);
		viewIdMap.put(R.id.progress_bar, 50);
		viewIdMap.put(R.id.wortiseBanner, 51);
		viewIdMap.put(R.id.ad_view_container, 52);
		viewIdMap.put(R.id.maxAdView, 53);
		viewIdMap.put(R.id.banner_container, 54);
		viewIdMap.put(R.id.VungleBannerContainerIron, 55);
		viewIdMap.put(R.id.unity_banner_view_container, 56);
		viewIdMap.put(R.id.appodealBannerView, 57);
		viewIdMap.put(R.id.bannerContainerIron, 58);
	}

	/**
	 * Bits of pending work: 1 AppViewModel change, 2 viewMore change, 4 new DetailViewModel, 8
	 * full invalidation. Bits 16 and 32 are only ever set on a local copy in executeBindings. The
	 * field starts at -1 (every bit set), and the constructor's invalidateAll replaces that with
	 * 8.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Array slot 1; its visibility is the only view state this class writes.
	 */
	@NonNull
	public final LinearLayout viewMoreLayout;

	/**
	 * 59 is the slot count, one past the highest index (58) used in viewIdMap and in the casts
	 * below.
	 */
	public MovieDetailBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 59, null, viewIdMap));
	}

	private MovieDetailBinding3(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
		// Each cast must match the real view class at that index or a ClassCastException is
		// thrown, and the argument order must follow the base constructor's parameters.
		super(component, view, (ImageView) bindings[44], (FrameLayout) bindings[55], (FrameLayout) bindings[52], (AppBarLayout) bindings[2], (BannerView) bindings[57], (ImageView) bindings[5], (LinearLayout) bindings[54], (FrameLayout) bindings[58], (TextView) bindings[30], (LinearLayout) bindings[29], (ConstraintLayout) bindings[0], (LinearLayout) bindings[37], (ImageView) bindings[38], (FrameLayout) bindings[35], (FloatingActionButton) bindings[9], (GridItemImageView) bindings[8], (ImageView) bindings[12], (LinearLayout) bindings[17], (FrameLayout) bindings[53], (FrameLayout) bindings[34], (TextView) bindings[28], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[31], (ProgressBar) bindings[50], (AppCompatRatingBar) bindings[22], (RecyclerView) bindings[45], (RecyclerView) bindings[47], (LinearLayout) bindings[49], (LinearLayout) bindings[39], (LinearLayout) bindings[14], (TextView) bindings[15], (ProgressBar) bindings[18], (LinearLayout) bindings[41], (RecyclerView) bindings[48], (NestedScrollView) bindings[10], (RecyclerView) bindings[46], (TextView) bindings[6], (ReadMoreTextView) bindings[32], (TextView) bindings[20], (LinearLayout) bindings[43], (TextView) bindings[16], (Toolbar) bindings[3], (LinearLayout) bindings[13], (RelativeLayout) bindings[56], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[23]);
		final LinearLayout moreOptionsLinear = (LinearLayout) bindings[4];
		final LinearLayout navigationTabLayout = (LinearLayout) bindings[36];
		final LinearLayout recycleViewTrailerLayout = (LinearLayout) bindings[33];
		final CardView cardView = (CardView) bindings[11];
		final TextView dotGenre = (TextView) bindings[27];
		final ImageView reportImage = (ImageView) bindings[40];
		final ImageView reviewImage = (ImageView) bindings[42];
		final CoordinatorLayout serieCoordinator = (CoordinatorLayout) bindings[7];
		final BannerAd wortiseBanner = (BannerAd) bindings[51];
		this.rootLayout.setTag(null);
		this.viewMoreLayout = (LinearLayout) bindings[1];
		this.viewMoreLayout.setTag(null);
		setRootTag(view);
		// Sets dirtyFlags to 8 and requests a rebind, so the first executeBindings applies a
		// visibility even if no view model is ever set.
		invalidateAll();
	}

	/**
	 * Stores the model, marks bit 4 and requests a rebind. The model itself gets no change
	 * registration here; only its viewMore field is registered, later, in executeBindings.
	 * setVariable routes property id 17 to this method.
	 */
	@Override
	public final void setDetailViewModel(@Nullable DetailViewModel DetailViewModel) {
		detailViewModel = DetailViewModel;
		synchronized (this) {
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		boolean detailViewModelViewMore;
		int viewMoreLayoutVisibility;
		long dirtyFlags;
		// Copying and clearing the flags in one locked step means a change that arrives during the
		// pass sets a fresh bit and schedules another pass rather than being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final DetailViewModel viewModel = this.detailViewModel;
		boolean viewMoreShown = false;
		Boolean detailViewModelViewMoreGet = null;
		ObservableField jDetailViewModelViewMore = null;
		// 14 = 2|4|8, so the update runs on a viewMore change, a new DetailViewModel or
		// invalidateAll. Bit 1 alone skips it.
		long lDetailViewModelViewMore = dirtyFlags & 14;
		if (lDetailViewModelViewMore != 0) {
			if (viewModel != null) {
				jDetailViewModelViewMore = viewModel.viewMore;
			}
			// Points local slot 1 at the current viewMore field, or at null when there is no
			// model, so later changes to that field come back through onFieldChange case 1.
			updateRegistration(1, jDetailViewModelViewMore);
			// safeUnbox turns a null field or a null value into false, so a missing model hides
			// the layout.
			detailViewModelViewMore = ViewDataBinding.safeUnbox(jDetailViewModelViewMore != null ? (Boolean) jDetailViewModelViewMore.get() : detailViewModelViewMoreGet);
			if (lDetailViewModelViewMore != 0) {
				if (detailViewModelViewMore) {
					dirtyFlags |= 32;
				} else {
					dirtyFlags |= 16;
				}
			}
			viewMoreShown = detailViewModelViewMore;
		}
		// 0 and 8 are View.VISIBLE and View.GONE: viewMore true gives 0 and shows the layout;
		// false or null gives 8 and removes it from layout.
		viewMoreLayoutVisibility = viewMoreShown ? 0 : 8;
		if ((dirtyFlags & 14) != 0) {
			this.viewMoreLayout.setVisibility(viewMoreLayoutVisibility);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Returns true while any bit remains, including right after construction, when
		// invalidateAll has left 8.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes by the local slot given to updateRegistration: 0 for an AppViewModel, 1 for the
		// viewMore field. Returning true tells the library that a rebind is needed.
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((AppViewModel) object, fieldId);
			case 1:
				return onChangeDetailViewModelOfViewMore((ObservableField) object, fieldId);
		}
		return false;
	}

	/**
	 * Only field id 0 sets bit 1; any other id returns false and leaves the flags unchanged.
	 */
	private boolean onChangeViewModel(AppViewModel viewModel, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}

	/**
	 * Only field id 0 sets bit 2, which falls inside the 14 mask and so refreshes the layout's
	 * visibility on the next pass.
	 */
	private boolean onChangeDetailViewModelOfViewMore(ObservableField DetailViewModelOfViewMore, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 2;
				}
				return true;
		}
		return false;
	}

	/**
	 * Id 17 goes to setDetailViewModel. For id 3 the value is only cast to AppViewModel, so a
	 * value of the wrong type throws, and the method still returns true. Any other id returns
	 * false.
	 */
	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		switch (variableId) {
			case 17:
				setDetailViewModel((DetailViewModel) variable);
				break;
			case 3:
				AppViewModel viewModel = (AppViewModel) variable;
				break;
			default:
				return false;
		}
		return true;
	}
}
