/*
 * Collects the views of the player layout into public final fields and holds the player view
 * model, so the player screen and its panel lists can reach each view directly. A concrete
 * subclass finds the views and passes them to the protected constructor. The constructor assigns
 * them one to one, except that one RecyclerView is stored under two names. The view model lives in
 * a protected field that getViewModel exposes. The base class declares no setter for it, so
 * writing it is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.welririo.ateia.ui.player.views.EasyPlexPlayerView;
import com.welririo.ateia.util.GridItemImageView;

import app.player2.PlayerViewModel2;

/**
 * The views of the player layout (activity_easyplex_player) that the player screen and its lists
 * use, and the view model the layout shows. PlayerBinding finds them and keeps the texts bound.
 */
public abstract class PlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final LinearLayout btnRetry;
    @NonNull
    public final ImageView closeEpisode;
    /**
     * The panel close icons are all ImageViews and sit side by side in the constructor. Two
     * swapped arguments still compile, and the field names then point at the wrong icons.
     */
    @NonNull
    public final ImageView closeMoviesList;
    @NonNull
    public final ImageView closeQualities;
    @NonNull
    public final ImageView closeSeriesList;
    @NonNull
    public final ImageView closeStreaming;
    @NonNull
    public final ImageView closeSubstitle;
    @NonNull
    public final TextView cuepointIndicator;
    /** The title of the season whose episodes the episodes panel lists. */
    @NonNull
    public final TextView seasonTitle;
    @NonNull
    public final TextView currentStreamingGenre;
    @NonNull
    public final GridItemImageView errorBtClose;
    /** Leaves the player. */
    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final RelativeLayout filterBtn;
    /**
     * Most of the panels, frames and overlays here are FrameLayouts passed among each other in the
     * constructor, which makes a positional mix-up between them easy to miss.
     */
    @NonNull
    public final FrameLayout frameLayoutAdsRemaining;
    /** The movies of a genre. */
    @NonNull
    public final FrameLayout moviesListLayout;
    /** The seasons and episodes of the series. */
    @NonNull
    public final FrameLayout episodesPanel;
    /** The series of a genre. */
    @NonNull
    public final FrameLayout moviesPanel;
    /** The live channels of a category. */
    @NonNull
    public final FrameLayout liveTvPanel;
    @NonNull
    public final FrameLayout frameQualities;
    @NonNull
    public final FrameLayout frameSubstitles;
    @NonNull
    public final FrameLayout framlayoutMediaEnded;
    @NonNull
    public final RelativeLayout genreStreamRelative;
    @NonNull
    public final TextView mGenreStart;
    @NonNull
    public final LinearLayout mediaGenres;
    @NonNull
    public final RelativeLayout movieListBtn;
    /**
     * moviesListSpinner, sourceSpinner, seriesListSpinner and spinnerMediaStreaming share one
     * widget type, so the same ordering care applies to them.
     */
    @NonNull
    public final SmartMaterialSpinner moviesListSpinner;
    @NonNull
    public final FrameLayout nextPlayLayout;
    /** The sources (seasons) of the series. */
    @NonNull
    public final SmartMaterialSpinner sourceSpinner;
    @NonNull
    public final CardView playerError;
    @NonNull
    public final RecyclerView episodesList;
    /** The episodes list of the seasons panel, under the name the season observers use. */
    @NonNull
    public final RecyclerView seasonsRecyclerView;
    @NonNull
    public final RecyclerView recyclerViewStreaming;
    @NonNull
    public final RecyclerView rvFeatured;
    /** The servers of the title. */
    @NonNull
    public final RecyclerView subtitleList;
    @NonNull
    public final RecyclerView rvSeriesFeatured;
    /** The links of the picked server. */
    @NonNull
    public final RecyclerView subtitlesRecyclerView;
    @NonNull
    public final RelativeLayout serieListBtn;
    @NonNull
    public final SmartMaterialSpinner seriesListSpinner;
    @NonNull
    public final LinearLayout serversLoad;
    @NonNull
    public final SmartMaterialSpinner spinnerMediaStreaming;
    @NonNull
    public final TextView aspectLabelTextView;
    @NonNull
    public final EasyPlexPlayerView playerView;
    @NonNull
    public final FrameLayout viewMediaError;
    /** The notice that the title is for premium members. */
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView thumbnailTextView;
    @NonNull
    public final TextView upNextTextView;
    @NonNull
    public final FrameLayout overlayView;
    /** The genre the movies panel lists. */
    @NonNull
    public final TextView genreTitle;
    @NonNull
    public final TextView serieGenreTitle;
    /**
     * vpaidWebview and webviewPlayer are both WebViews passed next to each other. errorBtClose and
     * wifiBtClose share a type, and so do playerError and wifiWarning, so these pairs need the
     * same ordering care.
     */
    @NonNull
    public final WebView vpaidWebview;
    @NonNull
    public final WebView webviewPlayer;
    @NonNull
    public final GridItemImageView wifiBtClose;
    @NonNull
    public final CardView wifiWarning;

    /**
     * Never assigned in this class, so it is null until a subclass sets it; code reading it must
     * allow for null.
     */
    @Nullable
    protected PlayerViewModel2 mViewModel;

    /**
     * Arguments map to fields by position, not by id. There is no parameter for
     * seasonsRecyclerView, which is filled from episodesList.
     */
    protected PlayerBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout bottomSheet,
            LinearLayout btnRetry, ImageView closeEpisode, ImageView closeMoviesList, ImageView closeQualities,
            ImageView closeSeriesList, ImageView closeStreaming, ImageView closeSubstitle, TextView cuepointIndicator,
            TextView seasonTitle, TextView currentStreamingGenre, GridItemImageView errorBtClose, LinearLayout actionButton,
            RelativeLayout filterBtn, FrameLayout frameLayoutAdsRemaining, FrameLayout moviesListLayout,
            FrameLayout episodesPanel, FrameLayout moviesPanel, FrameLayout liveTvPanel, FrameLayout frameQualities,
            FrameLayout frameSubstitles, FrameLayout framlayoutMediaEnded, RelativeLayout genreStreamRelative,
            TextView mGenreStart, LinearLayout mediaGenres, RelativeLayout movieListBtn,
            SmartMaterialSpinner moviesListSpinner, FrameLayout nextPlayLayout, SmartMaterialSpinner sourceSpinner,
            CardView playerError, RecyclerView episodesList, RecyclerView recyclerViewStreaming, RecyclerView rvFeatured,
            RecyclerView subtitleList, RecyclerView rvSeriesFeatured, RecyclerView subtitlesRecyclerView,
            RelativeLayout serieListBtn, SmartMaterialSpinner seriesListSpinner, LinearLayout serversLoad,
            SmartMaterialSpinner spinnerMediaStreaming, TextView aspectLabelTextView, EasyPlexPlayerView playerView,
            FrameLayout viewMediaError, FrameLayout overlayLayout, TextView thumbnailTextView, TextView upNextTextView,
            FrameLayout overlayView, TextView genreTitle, TextView serieGenreTitle, WebView vpaidWebview,
            WebView webviewPlayer, GridItemImageView wifiBtClose, CardView wifiWarning) {
        // Three observed fields of the view model: aspectLabel, upNextText and thumbnail.
        super(bindingComponent, root, 3);
        // These are plain stores with no null checks. A null argument leaves a @NonNull field
        // null, and the NullPointerException appears only when that view is first used.
        this.bottomSheet = bottomSheet;
        this.btnRetry = btnRetry;
        this.closeEpisode = closeEpisode;
        this.closeMoviesList = closeMoviesList;
        this.closeQualities = closeQualities;
        this.closeSeriesList = closeSeriesList;
        this.closeStreaming = closeStreaming;
        this.closeSubstitle = closeSubstitle;
        this.cuepointIndicator = cuepointIndicator;
        this.seasonTitle = seasonTitle;
        this.currentStreamingGenre = currentStreamingGenre;
        this.errorBtClose = errorBtClose;
        this.actionButton = actionButton;
        this.filterBtn = filterBtn;
        this.frameLayoutAdsRemaining = frameLayoutAdsRemaining;
        this.moviesListLayout = moviesListLayout;
        this.episodesPanel = episodesPanel;
        this.moviesPanel = moviesPanel;
        this.liveTvPanel = liveTvPanel;
        this.frameQualities = frameQualities;
        this.frameSubstitles = frameSubstitles;
        this.framlayoutMediaEnded = framlayoutMediaEnded;
        this.genreStreamRelative = genreStreamRelative;
        this.mGenreStart = mGenreStart;
        this.mediaGenres = mediaGenres;
        this.movieListBtn = movieListBtn;
        this.moviesListSpinner = moviesListSpinner;
        this.nextPlayLayout = nextPlayLayout;
        this.sourceSpinner = sourceSpinner;
        this.playerError = playerError;
        this.episodesList = episodesList;
        // Aliases episodesList rather than holding another view, so both names reach one
        // RecyclerView. For example, giving seasonsRecyclerView a new adapter for a season also
        // replaces the adapter episodesList shows, and the scroll position is shared too.
        this.seasonsRecyclerView = episodesList;
        this.recyclerViewStreaming = recyclerViewStreaming;
        this.rvFeatured = rvFeatured;
        this.subtitleList = subtitleList;
        this.rvSeriesFeatured = rvSeriesFeatured;
        this.subtitlesRecyclerView = subtitlesRecyclerView;
        this.serieListBtn = serieListBtn;
        this.seriesListSpinner = seriesListSpinner;
        this.serversLoad = serversLoad;
        this.spinnerMediaStreaming = spinnerMediaStreaming;
        this.aspectLabelTextView = aspectLabelTextView;
        this.playerView = playerView;
        this.viewMediaError = viewMediaError;
        this.overlayLayout = overlayLayout;
        this.thumbnailTextView = thumbnailTextView;
        this.upNextTextView = upNextTextView;
        this.overlayView = overlayView;
        this.genreTitle = genreTitle;
        this.serieGenreTitle = serieGenreTitle;
        this.vpaidWebview = vpaidWebview;
        this.webviewPlayer = webviewPlayer;
        this.wifiBtClose = wifiBtClose;
        this.wifiWarning = wifiWarning;
    }

    /**
     * Returns the field as is, including null before a view model is set; it never creates one.
     */
    @Nullable
    public PlayerViewModel2 getViewModel() {
        return mViewModel;
    }
}
