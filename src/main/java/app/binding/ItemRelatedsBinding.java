package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

import app.listeners.AppViewModel;

/**
 * Binding of a related-title card (item_relateds): poster, title, release date, rating and the
 * featured badge. The view model is kept for the screen's shared card style; no view is bound to
 * an expression.
 */
public class ItemRelatedsBinding extends StaticViewBinding {
    public final View itemContainer;
    public final ImageView image;
    public final TextView title;
    public final TextView releaseDate;
    public final RatingBar rating;
    public final View featuredBadge;
    @Nullable
    public AppViewModel viewModel;

    public ItemRelatedsBinding(Object component, View root) {
        super(component, root);
        itemContainer = root.findViewById(R.id.item_container);
        image = root.findViewById(R.id.item_movie_image);
        title = root.findViewById(R.id.movietitle);
        releaseDate = root.findViewById(R.id.release_date);
        rating = root.findViewById(R.id.rating_bar);
        featuredBadge = root.findViewById(R.id.featured_badge);
    }

    public void setViewModel(@Nullable AppViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
