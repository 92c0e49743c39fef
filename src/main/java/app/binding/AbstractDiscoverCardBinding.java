package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

/**
 * Base of the binding of a genre card of the search screen's genre grid (item_discover_card): the
 * card, the genre's name and its image. DiscoverCardBinding is the concrete binding.
 */
public abstract class AbstractDiscoverCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView genreImage;

    protected AbstractDiscoverCardBinding(Object bindingComponent, View root, CardView cardView, TextView genreName,
                                          ImageView imageBackground) {
        super(bindingComponent, root, 0);
        this.cardLayout = cardView;
        this.nameText = genreName;
        this.genreImage = imageBackground;
    }

    /** Inflates a genre card through the app's binding mapper. */
    @NonNull
    public static AbstractDiscoverCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_card, parent, attachToParent, null);
    }
}
