package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.welririo.ateia.R;

/**
 * Binding of an episode of the player's episodes list (row_player_episodes): still, number, name,
 * overview, the row the click is set on, and the watched progress of RowResumeBinding. The layout
 * has no variables.
 */
public class RowPlayerEpisodesBinding extends RowResumeBinding {
    @NonNull
    public final View itemRoot;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView episodeNumber;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView overview;

    public RowPlayerEpisodesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        itemRoot = root.findViewById(R.id.item_root);
        poster = root.findViewById(R.id.poster);
        episodeNumber = root.findViewById(R.id.episode_number);
        title = root.findViewById(R.id.title);
        overview = root.findViewById(R.id.overview);
        setRootTag(root);
    }

    @NonNull
    public static RowPlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_player_episodes, parent, attachToParent, null);
    }
}
