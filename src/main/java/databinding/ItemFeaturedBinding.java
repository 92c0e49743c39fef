package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.welririo.ateia.R;

/**
 * Binding of a featured title's actions (item_featured): the play button and the favourite toggle
 * (icon and label) that the row's click listeners update.
 */
public class ItemFeaturedBinding extends StaticViewBinding {
    @NonNull public final View button;
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final TextView favoriteText;
    /** The same views under the names other listeners read: the button, the favourite label and icon. */
    @NonNull public final View actionView;
    @NonNull public final TextView favoriteLabel;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView iconImage;

    public ItemFeaturedBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        button = root.findViewById(R.id.button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteText = root.findViewById(R.id.favorite_text);
        actionView = button;
        favoriteLabel = favoriteText;
        subtitleText = favoriteText;
        iconImage = favoriteIcon;
    }
}
