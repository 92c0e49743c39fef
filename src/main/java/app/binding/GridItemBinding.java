/*
 * Holds the four views of a grid item (action button, grid image, title text and container). They
 * are stored as given by a constructor that hands the component and root view to the base binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.util.GridItemImageView;

public abstract class GridItemBinding extends StaticViewBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final GridItemImageView gridImage;
    @NonNull
    public final TextView titleText;
    public final static int NO_VALUE = 0;
    @NonNull
    public final LinearLayout container;

    public GridItemBinding(Object component, View view, ImageButton actionButton, GridItemImageView gridImage, 
    TextView titleText, LinearLayout container) {
        // Only the component and root go to the base class, and the four views are kept here.
        super(component, view);
        this.actionButton = actionButton;
        this.gridImage = gridImage;
        this.titleText = titleText;
        this.container = container;

    }
}
