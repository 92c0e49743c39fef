/*
 * Gives a search result row its views as public final fields and inflates that row. A concrete
 * subclass hands the views to the protected constructor, which stores each one under a different
 * name than its parameter. inflate goes through DataBindingUtil, so the binding made for
 * item_search_result comes back typed as this base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

/**
 * Base of the binding of a search result row (item_search_result): poster and backdrop, title,
 * date, type, overview, genre, and the rating with its vote. MovieInfoBinding is the concrete
 * binding.
 */
public abstract class MovieInfoBindingBase extends ViewDataBinding {
    @NonNull public final TextView overviewText;
    @NonNull public final TextView nameText;
    @NonNull public final ImageView backdropImage;
    @NonNull public final ImageView posterImage;
    @NonNull public final LinearLayout ratingLayout;
    @NonNull public final TextView genreText;
    @NonNull public final AppCompatRatingBar ratingBar;
    /** The row's card; a tap on it opens the title. */
    @NonNull public final CardView itemLayout;
    @NonNull public final TextView dateText;
    @NonNull public final TextView voteText;
    @NonNull public final TextView typeText;

    protected MovieInfoBindingBase(Object bindingComponent, View root, TextView epoverview, TextView eptitle,
                                   ImageView imageBackground, ImageView itemMovieImage, LinearLayout linearrating,
                                   TextView mgenres, AppCompatRatingBar ratingBar, CardView ratingCard,
                                   TextView substitle, TextView viewMovieRating, TextView viewMoviesViews) {
        // The 0 means no observable fields are tracked, so the base class watches nothing for
        // changes.
        super(bindingComponent, root, 0);
        this.overviewText = epoverview;
        this.nameText = eptitle;
        this.backdropImage = imageBackground;
        this.posterImage = itemMovieImage;
        this.ratingLayout = linearrating;
        this.genreText = mgenres;
        this.ratingBar = ratingBar;
        this.itemLayout = ratingCard;
        // Several fields differ from their parameters (substitle to dateText, viewMovieRating to
        // voteText, viewMoviesViews to typeText), so views must arrive in parameter order.
        this.dateText = substitle;
        this.voteText = viewMovieRating;
        this.typeText = viewMoviesViews;
    }

    /** Inflates a result row through the app's binding mapper. */
    @NonNull
    public static MovieInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing null as the component makes DataBindingUtil use its default one. The result is
        // cast to this type, which holds only if the layout's binding extends it.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_result, parent, attachToParent, null);
    }
}
