package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of a channel of the player's live TV list (row_player_livetv): the logo, name and
 * description, and the card the adapter sets the click on. The layout has no variables.
 */
public class RowLiveTvBinding extends StaticViewBinding {
    /** Flags the adapter passes when it inflates the row: none, the layout has no variables. */
    public static final int BINDING_FLAGS = 0;

    @NonNull
    public final View card;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public RowLiveTvBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        card = root.findViewById(R.id.card);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
    }
}
