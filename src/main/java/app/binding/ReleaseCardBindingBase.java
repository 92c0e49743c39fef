/*
 * Holds the views of an upcoming-release card in public final fields and keeps the view model it
 * shows in a public nullable field. A concrete subclass passes the views through the protected
 * constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.util.GridItemImageView;

import app.listeners.AppViewModel;

/**
 * Base of the upcoming-release card binding: its views and the bound view model. Two observable
 * slots: the view model's isSeries (0) and the view model itself (1).
 */
public abstract class ReleaseCardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final GridItemImageView itemMovieImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView mgenres;
    @NonNull
    public final TextView movietitle;
    @NonNull
    public final TextView releaseShowCard;
    @Nullable
    public AppViewModel viewModel;

    /**
     * mgenres, movietitle and releaseShowCard are all TextViews, so swapping two of them still
     * compiles but leaves the fields pointing at the wrong text.
     */
    protected ReleaseCardBindingBase(Object component, View root, CardView cardView, GridItemImageView itemMovieImage,
                                     LinearLayout rootLayout, TextView mgenres, TextView movietitle, TextView releaseShowCard) {
        super(component, root, 2);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.rootLayout = rootLayout;
        this.mgenres = mgenres;
        this.movietitle = movietitle;
        this.releaseShowCard = releaseShowCard;
    }

    /**
     * Nothing here assigns viewModel, so it stays null until this method or a direct write sets
     * it.
     */
    public abstract void setViewModel(@Nullable AppViewModel viewModel);
}
