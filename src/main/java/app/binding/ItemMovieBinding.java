package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;

import app.listeners.AppViewModel;

/**
 * Binding of a poster card of the media lists (item_movie): poster, title, year, the "new",
 * premium and free-text labels, and the card that opens the title. The adapters reading it name
 * the same views two ways (MovieListAdapter: itemCard, poster, title…; MediaAdapter: itemLayout,
 * posterImage, titleText…), so each view is held under both names.
 */
public class ItemMovieBinding extends StaticViewBinding {
    public static final int layoutId = R.layout.item_movie;

    public final CardView itemCard;
    public final CardView itemLayout;
    public final GridItemImageView poster;
    public final GridItemImageView posterImage;
    public final TextView title;
    public final TextView titleText;
    public final TextView releaseYear;
    public final TextView yearText;
    public final View newLabel;
    public final View badgeView;
    public final View premiumLabel;
    public final View premiumView;
    public final TextView labelText;
    @Nullable
    public AppViewModel viewModel;

    public ItemMovieBinding(Object component, View root) {
        super(component, root);
        itemCard = itemLayout = root.findViewById(R.id.rootLayout);
        poster = posterImage = root.findViewById(R.id.item_movie_image);
        title = titleText = root.findViewById(R.id.movietitle);
        releaseYear = yearText = root.findViewById(R.id.release_date);
        newLabel = badgeView = root.findViewById(R.id.hasNewEpisodes);
        premiumLabel = premiumView = root.findViewById(R.id.movie_premuim);
        labelText = root.findViewById(R.id.movie_label);
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                           @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }

    public void setViewModel(@Nullable AppViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
