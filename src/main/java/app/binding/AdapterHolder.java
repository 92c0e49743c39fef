/*
 * Stores the cast-detail views that its subclass passes in, one public final field per constructor
 * parameter in the same order. It declares no variable and reads no data itself, so filling the
 * views and switching between progressBar and contentLayout happen in code that holds this
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the cast details layout (item_cast_detail), found by MovieDetailBinding2: the actor's
 * photo, name, department, birthday and biography, the social links, the filmography list and its
 * count, with the content hidden behind the progress bar until the details arrive.
 */
public abstract class AdapterHolder extends ViewDataBinding {
    public final TextView actorType;
    /**
     * Two FrameLayout containers, held here as given.
     */
    public final FrameLayout appodealContainer;
    public final FrameLayout bannerContainer;
    public final TextView birthday;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout constraintLayout;
    /**
     * The social-link images. facebook, instagram and twitter are separate views, so each can be
     * handled on its own.
     */
    public final ImageView facebook;
    /**
     * The filmography count text that goes with the list held in recyclerView.
     */
    public final TextView filmographieTotal;
    public final ImageView image;
    public final ImageView instagram;
    /** The scrolling content, hidden while the details load. */
    public final NestedScrollView contentLayout;
    public final ProgressBar progressBar;
    /** The actor's filmography. */
    public final RecyclerView recyclerView;
    public final TextView biography;
    public final TextView textMovieTitle;
    public final ImageView twitter;
    public final TextView knownFor;

    /**
     * Views are matched by position. Many neighbouring parameters share a type, so a swapped
     * argument still compiles and binds the wrong view.
     */
    protected AdapterHolder(Object component, View root, TextView actorType, FrameLayout appodealContainer,
                            FrameLayout bannerContainer, TextView birthday, FrameLayout bottomSheet,
                            ConstraintLayout constraintLayout, ImageView facebook, TextView filmographieTotal,
                            ImageView image, ImageView instagram, NestedScrollView contentLayout,
                            ProgressBar progressBar, RecyclerView recyclerView, TextView biography,
                            TextView textMovieTitle, ImageView twitter, TextView knownFor) {
        // Zero local observable slots, so no observable field change can request a rebind through
        // this binding.
        super(component, root, 0);
        this.actorType = actorType;
        this.appodealContainer = appodealContainer;
        this.bannerContainer = bannerContainer;
        this.birthday = birthday;
        this.bottomSheet = bottomSheet;
        this.constraintLayout = constraintLayout;
        this.facebook = facebook;
        this.filmographieTotal = filmographieTotal;
        this.image = image;
        this.instagram = instagram;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.biography = biography;
        this.textMovieTitle = textMovieTitle;
        this.twitter = twitter;
        this.knownFor = knownFor;
    }
}
