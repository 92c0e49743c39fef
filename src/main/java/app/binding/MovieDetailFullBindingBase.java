/*
 * Holds the movie details views as public final fields taken positionally from the subclass
 * constructor, plus a nullable state field. Unlike the series and anime bases, only the root has a
 * second name, and the state has a single abstract setter.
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
 * Binding of the movie details layout (movie_details): the views the screen and its listeners
 * use, found by MovieDetailFullBinding, and the state whose showIronView field drives the content
 * visibility. A view the layout lacks stays null.
 */
public abstract class MovieDetailFullBindingBase extends ViewDataBinding {
    public final ImageView playTrailer;
    public final LinearLayout playButton;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appbar;
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final FrameLayout bottomSheet;
    public final TextView commentsCount;
    public final LinearLayout commentsContainer;
    /**
     * Both this and rootLayout come from the constraintLayout argument, so the root is reached
     * under either name and is expected to be non-null.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /** The root again, under the name the snackbars use. */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Taken from the constructor here, where the anime base instead looks its download button up
     * by id.
     */
    public final LinearLayout downloadMovie;
    public final GridItemImageView downloadMovieImage;
    public final TextView epResumeTitle;
    public final LinearLayout favoriteButton;
    /** The icon of the favourite button, switched between "add" and "in my list". */
    public final GridItemImageView favoriteIcon;
    /** Where a native ad goes. */
    public final FrameLayout adContainer;
    public final FloatingActionButton floatingCommentIcon;
    public final GridItemImageView imageMoviePoster;
    /**
     * Both posters are GridItemImageView here, so the subclass must pass that type for each; in
     * the series base the secondary poster is a plain ImageView.
     */
    public final GridItemImageView imagePosterSecondry;
    public final NestedScrollView itemDetailContainer;
    public final FrameLayout maxAdView;
    public final FrameLayout maxNativeAds;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView castRecyclerView;
    public final LinearLayout noRelatedsView;
    public final LinearLayout report;
    public final LinearLayout resumeLinear;
    public final LinearLayout resumePlay;
    /**
     * resumeProgressBar and resumeProgressCheck are separate ProgressBar arguments, so passing
     * them in swapped order compiles but exchanges the two views.
     */
    public final ProgressBar resumeProgressBar;
    public final ProgressBar resumeProgressCheck;
    public final LinearLayout review;
    public final RecyclerView relatedsRecyclerView;
    public final TextView serieName;
    public final LinearLayout shareIcon;
    public final TextView textMovieRelease;
    public final TextView textMovieTitle;
    public final ReadMoreTextView textOverviewLabel;
    public final TextView timeRemaning;
    public final Toolbar toolbar;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView userReview;
    public final TextView viewMovieCertification;
    public final TextView viewMovieViews;
    /**
     * Not final and nullable: it is null after construction and holds what the subclass's setState
     * stores, so any reader must handle null.
     */
    @Nullable
    public DetailViewModel mState;

    /**
     * The order must match the subclass call exactly. It holds runs of same-typed parameters, such
     * as four GridItemImageViews (download image, favourite icon and both posters) and many
     * TextViews, and a swap within them is not caught at compile time.
     */
    protected MovieDetailFullBindingBase(Object component, View root, ImageView playTrailer,
            LinearLayout playButton, FrameLayout vungleBannerContainer, FrameLayout adViewContainer,
            AppBarLayout appbar, BannerView appodealBannerView, ImageView backbutton,
            LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet,
            TextView commentsCount, LinearLayout commentsContainer, ConstraintLayout constraintLayout,
            LinearLayout downloadMovie, GridItemImageView downloadMovieImage,
            TextView epResumeTitle, LinearLayout favoriteButton, GridItemImageView favoriteIcon,
            FrameLayout adContainer, FloatingActionButton floatingCommentIcon,
            GridItemImageView imageMoviePoster, GridItemImageView imagePosterSecondry,
            NestedScrollView itemDetailContainer, FrameLayout maxAdView, FrameLayout maxNativeAds,
            TextView mgenres, TextView moviePremuim, ProgressBar progressBar,
            AppCompatRatingBar ratingBar, RecyclerView castRecyclerView, LinearLayout noRelatedsView,
            LinearLayout report, LinearLayout resumeLinear, LinearLayout resumePlay,
            ProgressBar resumeProgressBar, ProgressBar resumeProgressCheck, LinearLayout review,
            RecyclerView relatedsRecyclerView, TextView serieName, LinearLayout shareIcon,
            TextView textMovieRelease, TextView textMovieTitle, ReadMoreTextView textOverviewLabel,
            TextView timeRemaning, Toolbar toolbar, RelativeLayout unityBannerViewContainer,
            TextView userReview, TextView viewMovieCertification, TextView viewMovieViews) {
        // One observed field: state.showIronView.
        super(component, root, 1);
        this.playTrailer = playTrailer;
        this.playButton = playButton;
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.commentsCount = commentsCount;
        this.commentsContainer = commentsContainer;
        this.constraintLayout = constraintLayout;
        // rootLayout is the constraintLayout argument again, while root in this constructor is the
        // separate View given to super.
        this.rootLayout = constraintLayout;
        this.downloadMovie = downloadMovie;
        this.downloadMovieImage = downloadMovieImage;
        this.epResumeTitle = epResumeTitle;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.adContainer = adContainer;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.imagePosterSecondry = imagePosterSecondry;
        this.itemDetailContainer = itemDetailContainer;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.castRecyclerView = castRecyclerView;
        this.noRelatedsView = noRelatedsView;
        this.report = report;
        this.resumeLinear = resumeLinear;
        this.resumePlay = resumePlay;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressCheck = resumeProgressCheck;
        this.review = review;
        this.relatedsRecyclerView = relatedsRecyclerView;
        this.serieName = serieName;
        this.shareIcon = shareIcon;
        this.textMovieRelease = textMovieRelease;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieViews = viewMovieViews;
    }

    /**
     * The only setter for mState here: this base has no second setter name, unlike the anime and
     * series bases.
     */
    public abstract void setState(@Nullable DetailViewModel state);
}
