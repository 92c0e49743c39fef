package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.welririo.ateia.R;

/**
 * Binding of a title of the player's movies list (row_player_movies_list): the poster, the
 * premium badge, the play button, and the card and root the adapters set the click on. The layout
 * has no variables.
 */
public class RowMoviesBinding extends StaticViewBinding {
    /** Flags the adapters pass when they inflate the row: none, the layout has no variables. */
    public static final int BINDING_FLAGS = 0;

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout card;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final ImageView playButton;

    public RowMoviesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootLayout = root.findViewById(R.id.root_layout);
        card = root.findViewById(R.id.card);
        poster = root.findViewById(R.id.poster);
        premiumBadge = root.findViewById(R.id.premium_badge);
        playButton = root.findViewById(R.id.play_button);
    }

    @NonNull
    public static RowMoviesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_player_movies_list, parent, attachToParent, null);
    }
}
