/*
 * Holds the anime details views as public final fields, most taken positionally from the subclass
 * constructor and one looked up by id here, plus a nullable view model field. Several fields are
 * second names set from the same argument as another field, so every name of one view sees the
 * same changes. setViewState only forwards to the abstract setViewModel, so both names reach one
 * implementation.
 */
package app.binding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;

import app.viewmodel.DetailViewModel;

/**
 * Binding of the anime details layout (item_anime_detail): the views the screen, its observer and
 * its listeners use, found by MovieDetailBinding, and the state whose isRemoved field drives the
 * content. Some views serve under two names (the back button, the content scroll, the native ad
 * slot, the remaining time). A view the layout lacks stays null.
 */
public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    public final ImageView trailerButton;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appBarLayout;
    public final BannerView bannerAd;
    public final ImageView backbutton;
    /**
     * Set from the same backbutton argument as the field above, so a listener or visibility change
     * made through either name lands on the one ImageView.
     */
    public final ImageView backButton;
    public final LinearLayout adsLayout;
    public final FrameLayout bannerContainerIron;
    public final TextView commentsSize;
    public final LinearLayout commentsLayout;
    /**
     * The only field marked non-null, so the subclass is expected to pass a real ConstraintLayout
     * here, while the other view arguments may be null.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public final LinearLayout favoriteButton;
    /** The icon of the favourite button, switched between "add" and "in my list". */
    public final ImageView favoriteIcon;
    /** Where a native ad goes. */
    public final FrameLayout nativeAdContainer;
    /**
     * Set from the nativeAdContainer argument, so it is the same FrameLayout as the field above,
     * not a separate slot.
     */
    public final FrameLayout adContainer;
    public final FloatingActionButton commentsIcon;
    public final GridItemImageView backdropImage;
    public final ImageView posterImage;
    public final LinearLayout resumeLinear;
    public final FrameLayout maxAdFrame;
    public final FrameLayout nativeAdFrame;
    public final TextView genreText;
    public final TextView premiumBadge;
    public final TextView releaseYear;
    public final TextView seasonsLabel;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    /** The cast row. */
    public final RecyclerView rvRelated;
    public final RecyclerView recyclerViewEpisodes;
    public final LinearLayout relatedNotFound;
    public final LinearLayout reportButton;
    public final LinearLayout playButton;
    /** The play button again, under the name the anime's history observer sets it by (it resumes). */
    public final LinearLayout resumeButton;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final LinearLayout review;
    public final LinearLayout downloadButton;
    public final RecyclerView relatedsRecyclerView;
    /** The scrolled content, hidden while the anime loads. */
    public final NestedScrollView scrollView;
    public final NestedScrollView itemDetailContainer;
    public final RecyclerView seasonsRecyclerView;
    public final TextView toolbarTitle;
    public final TextView overviewText;
    public final TextView titleText;
    public final LinearLayout shareButton;
    public final TextView timeRemaining;
    public final TextView resumeTimeText;
    public final Toolbar toolbar;
    public final LinearLayout resumeLayout;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView ratingText;
    public final TextView certificationsView;
    public final TextView voteAverageText;
    public final TextView viewsText;
    /**
     * Not final and nullable: it is null after construction and holds whatever the subclass
     * stores, so any reader must handle null.
     */
    @Nullable
    public DetailViewModel viewModel;

    /**
     * Arguments are positional, and many share a type (several FrameLayouts, LinearLayouts,
     * RecyclerViews and TextViews). Two arguments of one type can therefore be swapped and still
     * compile while binding the wrong views, so the order must stay in step with the subclass's
     * lookups.
     */
    protected MovieDetailBaseBinding(Object component, View root, ImageView trailerButton,
            FrameLayout vungleBannerContainer, FrameLayout adViewContainer, AppBarLayout appBarLayout,
            BannerView bannerAd, ImageView backbutton, LinearLayout adsLayout, FrameLayout bannerContainerIron,
            TextView commentsSize, LinearLayout commentsLayout, ConstraintLayout rootLayout,
            LinearLayout favoriteButton, ImageView favoriteIcon, FrameLayout nativeAdContainer,
            FloatingActionButton commentsIcon, GridItemImageView backdropImage, ImageView posterImage,
            LinearLayout resumeLinear, FrameLayout maxAdFrame, FrameLayout nativeAdFrame, TextView genreText,
            TextView premiumBadge, TextView releaseYear, TextView seasonsLabel, ProgressBar progressBar,
            AppCompatRatingBar ratingBar, RecyclerView rvRelated, RecyclerView recyclerViewEpisodes,
            LinearLayout relatedNotFound, LinearLayout reportButton, LinearLayout playButton,
            TextView resumeTitle, ProgressBar resumeProgressBar, LinearLayout review,
            RecyclerView relatedsRecyclerView, NestedScrollView scrollView, RecyclerView seasonsRecyclerView,
            TextView toolbarTitle, TextView overviewText, TextView titleText, LinearLayout shareButton,
            TextView timeRemaining, Toolbar toolbar, LinearLayout resumeLayout,
            RelativeLayout unityBannerViewContainer, TextView ratingText, TextView certificationsView,
            TextView voteAverageText, TextView viewsText) {
        // One observed field: viewModel.isRemoved.
        super(component, root, 1);
        this.trailerButton = trailerButton;
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.bannerAd = bannerAd;
        this.backbutton = backbutton;
        this.backButton = backbutton;
        this.adsLayout = adsLayout;
        this.bannerContainerIron = bannerContainerIron;
        this.commentsSize = commentsSize;
        this.commentsLayout = commentsLayout;
        this.rootLayout = rootLayout;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainer = nativeAdContainer;
        this.commentsIcon = commentsIcon;
        this.backdropImage = backdropImage;
        this.posterImage = posterImage;
        this.resumeLinear = resumeLinear;
        this.maxAdFrame = maxAdFrame;
        this.nativeAdFrame = nativeAdFrame;
        this.genreText = genreText;
        this.premiumBadge = premiumBadge;
        this.releaseYear = releaseYear;
        this.seasonsLabel = seasonsLabel;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.rvRelated = rvRelated;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedNotFound = relatedNotFound;
        this.reportButton = reportButton;
        this.playButton = playButton;
        // Because both fields hold one row, a click listener set through resumeButton replaces one
        // set through playButton, and the reverse.
        this.resumeButton = playButton;
        this.resumeTitle = resumeTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        // This is the one view not taken from the constructor. It is found under the given root by
        // the downloadMovie id, so it is null when the layout has no such id, and the subclass has
        // no argument to supply it.
        this.downloadButton = root.findViewById(R.id.downloadMovie);
        this.relatedsRecyclerView = relatedsRecyclerView;
        this.scrollView = scrollView;
        // Same NestedScrollView as scrollView, so hiding the content under either name hides the
        // same view.
        this.itemDetailContainer = scrollView;
        this.seasonsRecyclerView = seasonsRecyclerView;
        this.toolbarTitle = toolbarTitle;
        this.overviewText = overviewText;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.timeRemaining = timeRemaining;
        // resumeTimeText and timeRemaining share one TextView, so text written under one name
        // replaces what the other wrote.
        this.resumeTimeText = timeRemaining;
        this.toolbar = toolbar;
        this.resumeLayout = resumeLayout;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.ratingText = ratingText;
        this.certificationsView = certificationsView;
        this.voteAverageText = voteAverageText;
        this.viewsText = viewsText;
    }

    /**
     * Implemented by the subclass; the screen reaches it under this name or through setViewState.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    /** The screen's name for setViewModel. */
    public void setViewState(@Nullable DetailViewModel viewState) {
        // Only forwards, so any storing or rebinding happens in setViewModel.
        setViewModel(viewState);
    }
}
