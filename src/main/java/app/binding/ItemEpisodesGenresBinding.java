package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welririo.ateia.R;

import app.listeners.AppViewModel;

/**
 * Binding of an episode row of EpisodesAdapter (item_episodes_genres): the still, title and
 * rating, the card that opens the episode, the play button and the row the queue popup is anchored
 * on. The view model only carries the screen's shared card style.
 */
public class ItemEpisodesGenresBinding extends StaticViewBinding {
    public final View itemRoot;
    public final View episodeCard;
    public final ImageView imageEpisode;
    public final TextView textEpisodeTitle;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final View playEpisode;
    @Nullable
    public AppViewModel viewModel;

    public ItemEpisodesGenresBinding(Object component, View root) {
        super(component, root);
        itemRoot = root.findViewById(R.id.itemRoot);
        episodeCard = root.findViewById(R.id.episodeCard);
        imageEpisode = root.findViewById(R.id.imageEpisode);
        textEpisodeTitle = root.findViewById(R.id.textEpisodeTitle);
        ratingBar = root.findViewById(R.id.ratingBar);
        textRating = root.findViewById(R.id.textRating);
        playEpisode = root.findViewById(R.id.playEpisode);
    }

    @NonNull
    public static ItemEpisodesGenresBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_episodes_genres, parent, attachToParent, null);
    }

    public void setViewModel(@Nullable AppViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
