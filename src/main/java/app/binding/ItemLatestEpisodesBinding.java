package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

import app.listeners.AppViewModel;

/**
 * Binding of a latest-episode row (item_lastest_episodes): the still, title and rating, the card
 * that opens the episode, the play button and the row the queue popup is anchored on. The view
 * model only carries the screen's shared card style.
 */
public class ItemLatestEpisodesBinding extends StaticViewBinding {
    public final View rootLayout;
    public final View cardLayout;
    public final ImageView poster;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final View actionButton;
    @Nullable
    public AppViewModel viewModel;

    public ItemLatestEpisodesBinding(Object component, View root) {
        super(component, root);
        rootLayout = root.findViewById(R.id.rootLayout);
        cardLayout = root.findViewById(R.id.cardLayout);
        poster = root.findViewById(R.id.poster);
        titleText = root.findViewById(R.id.titleText);
        ratingBar = root.findViewById(R.id.ratingBar);
        ratingText = root.findViewById(R.id.ratingText);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public void setViewModel(@Nullable AppViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
