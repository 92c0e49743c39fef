/*
 * Holds the series details views as public final fields, taken positionally from the subclass
 * constructor, plus a nullable view model field. Eight fields are second names set from the same
 * argument as another: the root, the favourite icon, the loading spinner, the resume row, the
 * scroll view, the remaining time, the comments count and the comments row. So every name of one
 * view sees the same changes. setViewModel only forwards to the abstract setDetailViewModel,
 * giving the screen a second entry point to one implementation.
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
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welririo.ateia.util.GridItemImageView;

import app.viewmodel.DetailViewModel;

/**
 * Binding of the series details layout (serie_details): the views the screen and its listeners
 * use, found by MovieDetailBinding3, and the state whose viewMore field shows the more-options row.
 * Some views serve under two names (the loading spinner, the favourite icon, the remaining time).
 * A view the layout lacks stays null.
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {
    public final ImageView playTrailer;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appbar;
    public final BannerView appodealBannerView;
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final TextView commentsCount;
    public final LinearLayout commentsLayout;
    /**
     * Set from the rootLayout argument, like rootLayout below; these two are the only fields
     * marked non-null.
     */
    @NonNull
    public final ConstraintLayout root;
    /** The root again, under the name the generated subclass uses. */
    @NonNull
    public final ConstraintLayout rootLayout;
    public final LinearLayout favoriteButton;
    /** The icon of the favourite button, switched between "add" and "in my list". */
    public final ImageView favoriteIcon;
    /**
     * The favoriteIcon argument again, so an image set through either name changes the one icon
     * the other shows.
     */
    public final ImageView watchListImage;
    /** Where a native ad goes. */
    public final FrameLayout adContainer;
    public final FloatingActionButton floatingCommentIcon;
    public final GridItemImageView imageMoviePoster;
    public final ImageView imagePosterSecondry;
    public final LinearLayout resumeProgressLayout;
    public final FrameLayout maxAdView;
    public final FrameLayout maxNativeAds;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final TextView releaseYear;
    public final TextView seasonsCount;
    /** The spinner shown until the series has loaded. */
    public final ProgressBar loadingProgress;
    /**
     * Same ProgressBar as loadingProgress, so showing it under one name and hiding it under the
     * other act on one view, and the last call wins.
     */
    public final ProgressBar loadingLayout;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView castRecyclerView;
    public final RecyclerView episodesRecyclerView;
    public final LinearLayout relatedNotFound;
    public final LinearLayout report;
    public final LinearLayout resumePlay;
    /** Where the cast-queue popup of a resumed episode opens. */
    public final LinearLayout popupAnchor;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final LinearLayout review;
    public final RecyclerView relatedsRecyclerView;
    /** The scrolled content, hidden while the series loads. */
    public final NestedScrollView scrollView;
    /**
     * Same NestedScrollView as scrollView.
     */
    public final NestedScrollView contentLayout;
    public final RecyclerView seasonsRecyclerView;
    public final TextView toolbarTitle;
    public final ReadMoreTextView serieOverview;
    public final TextView serieTitle;
    public final LinearLayout shareIcon;
    public final TextView timeRemaining;
    /**
     * Same TextView as timeRemaining, so text written through one name replaces what the other
     * wrote.
     */
    public final TextView resumeTime;
    public final Toolbar toolbar;
    public final LinearLayout resumeLayout;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView userReview;
    public final TextView viewMovieCertification;
    public final TextView viewMovieRating;
    public final TextView viewMovieViews;
    /** The comments section (its count and its row), shown only when the settings enable comments. */
    public final View sectionTitle;
    /**
     * Typed View although it holds the LinearLayout comments row, as sectionTitle holds the count
     * TextView, so code using these names gets only View members without a cast.
     */
    public final View sectionLayout;
    /**
     * Not final and nullable: it is null after construction and holds whatever the subclass
     * stores, so any reader must handle null.
     */
    @Nullable
    public DetailViewModel detailViewModel;

    /**
     * Arguments are positional, and many share a type (FrameLayout, LinearLayout, TextView,
     * RecyclerView), so two of one type can be swapped and still compile while binding the wrong
     * views. serieOverview must be a ReadMoreTextView and imageMoviePoster a GridItemImageView,
     * while imagePosterSecondry is a plain ImageView.
     */
    protected MovieDetailBindingBase(Object component, View root, ImageView playTrailer,
            FrameLayout vungleBannerContainer, FrameLayout adViewContainer, AppBarLayout appbar,
            BannerView appodealBannerView, ImageView backButton, LinearLayout bannerContainer,
            FrameLayout bannerContainerIron, TextView commentsCount, LinearLayout commentsLayout,
            ConstraintLayout rootLayout, LinearLayout favoriteButton, ImageView favoriteIcon,
            FrameLayout adContainer, FloatingActionButton floatingCommentIcon,
            GridItemImageView imageMoviePoster, ImageView imagePosterSecondry,
            LinearLayout resumeProgressLayout, FrameLayout maxAdView, FrameLayout maxNativeAds,
            TextView mgenres, TextView moviePremuim, TextView releaseYear, TextView seasonsCount,
            ProgressBar loadingProgress, AppCompatRatingBar ratingBar, RecyclerView castRecyclerView,
            RecyclerView episodesRecyclerView, LinearLayout relatedNotFound, LinearLayout report,
            LinearLayout resumePlay, TextView resumeTitle, ProgressBar resumeProgressBar,
            LinearLayout review, RecyclerView relatedsRecyclerView, NestedScrollView scrollView,
            RecyclerView seasonsRecyclerView, TextView toolbarTitle, ReadMoreTextView serieOverview,
            TextView serieTitle, LinearLayout shareIcon, TextView timeRemaining, Toolbar toolbar,
            LinearLayout resumeLayout, RelativeLayout unityBannerViewContainer, TextView userReview,
            TextView viewMovieCertification, TextView viewMovieRating, TextView viewMovieViews) {
        // Two observed fields: the view model (0) and its viewMore flag (1).
        super(component, root, 2);
        this.playTrailer = playTrailer;
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.commentsCount = commentsCount;
        this.commentsLayout = commentsLayout;
        // Inside this constructor the name root means the View handed to super, while the field
        // root is set from the rootLayout argument; the code does not treat the two as one view.
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.watchListImage = favoriteIcon;
        this.adContainer = adContainer;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.imagePosterSecondry = imagePosterSecondry;
        this.resumeProgressLayout = resumeProgressLayout;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.releaseYear = releaseYear;
        this.seasonsCount = seasonsCount;
        this.loadingProgress = loadingProgress;
        this.loadingLayout = loadingProgress;
        this.ratingBar = ratingBar;
        this.castRecyclerView = castRecyclerView;
        this.episodesRecyclerView = episodesRecyclerView;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumePlay = resumePlay;
        // popupAnchor is the resumePlay row, so a popup anchored through it opens at the resume
        // button.
        this.popupAnchor = resumePlay;
        this.resumeTitle = resumeTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        this.relatedsRecyclerView = relatedsRecyclerView;
        this.scrollView = scrollView;
        this.contentLayout = scrollView;
        this.seasonsRecyclerView = seasonsRecyclerView;
        this.toolbarTitle = toolbarTitle;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.timeRemaining = timeRemaining;
        this.resumeTime = timeRemaining;
        this.toolbar = toolbar;
        this.resumeLayout = resumeLayout;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
        // sectionTitle and sectionLayout take the comments count and the comments row, so toggling
        // the comments section through these names shows or hides exactly those two views.
        this.sectionTitle = commentsCount;
        this.sectionLayout = commentsLayout;
    }

    /**
     * Implemented by the subclass; setViewModel reaches it too.
     */
    public abstract void setDetailViewModel(@Nullable DetailViewModel detailViewModel);

    /** The screen's name for setDetailViewModel. */
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        // Only forwards, so any storing or rebinding happens in setDetailViewModel.
        setDetailViewModel(viewModel);
    }
}
