/*
 * Gives the play-next card's concrete binding one constructor that stores each view argument in a
 * public final field at the same position, so callers reach the card's views through fields rather
 * than lookups. Fields are only set here and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the "play next" card binding of the player: its views, in the order the card passes
 * them. It binds no data, so it has no observable slot.
 */
public abstract class BaseNextPlayBinding extends ViewDataBinding {
    /**
     * Each field's declared type is fixed by this class. For example, progressBar is an ImageView,
     * textViewVideoTimeRemaining a ProgressBar and nextPlayLayout a RatingBar, so callers use
     * those types.
     */
    public final FrameLayout nextCoverMedia;
    public final ImageView miniPlay;
    public final FrameLayout cardView;
    public final ImageView progressBar;
    public final LinearLayout leftInfo;
    public final ImageView rootLayout;
    public final ImageView imageViewMovieNext;
    public final FrameLayout containerEpisodesAdditional;
    public final ProgressBar textViewVideoTimeRemaining;
    public final RatingBar nextPlayLayout;
    public final TextView viewMovieRating;
    public final TextView textotherseasons;
    public final TextView ratingBar;
    public final TextView closeMediaEnded;
    public final TextView textViewVideoNextName;
    public final TextView seasonsname;

    /**
     * Arguments are assigned strictly by position. Neighbouring ImageView, FrameLayout and
     * TextView parameters can be swapped without a compile error, which would bind the wrong view.
     */
    protected BaseNextPlayBinding(Object component, View root, FrameLayout nextCoverMedia, ImageView miniPlay,
                                  FrameLayout cardView, ImageView progressBar, LinearLayout leftInfo, ImageView rootLayout,
                                  ImageView imageViewMovieNext, FrameLayout containerEpisodesAdditional,
                                  ProgressBar textViewVideoTimeRemaining, RatingBar nextPlayLayout, TextView viewMovieRating,
                                  TextView textotherseasons, TextView ratingBar, TextView closeMediaEnded,
                                  TextView textViewVideoNextName, TextView seasonsname) {
        // The zero tells ViewDataBinding to set aside no local observable slots.
        super(component, root, 0);
        this.nextCoverMedia = nextCoverMedia;
        this.miniPlay = miniPlay;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.leftInfo = leftInfo;
        this.rootLayout = rootLayout;
        this.imageViewMovieNext = imageViewMovieNext;
        this.containerEpisodesAdditional = containerEpisodesAdditional;
        this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
        this.nextPlayLayout = nextPlayLayout;
        this.viewMovieRating = viewMovieRating;
        this.textotherseasons = textotherseasons;
        this.ratingBar = ratingBar;
        this.closeMediaEnded = closeMediaEnded;
        this.textViewVideoNextName = textViewVideoNextName;
        this.seasonsname = seasonsname;
    }
}
