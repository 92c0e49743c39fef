package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of one bookmark row (item_browser_bookmarks_list): name, URL and the row's menu button.
 * The layout has no variables.
 */
public class AbstractSearchItemBinding extends StaticViewBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView url;
    @NonNull
    public final ImageButton menuButton;

    public AbstractSearchItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        name = root.findViewById(R.id.name);
        url = root.findViewById(R.id.url);
        menuButton = root.findViewById(R.id.menu_button);
    }

    /** With the views already found (the search-history row, SearchItemBinding). */
    protected AbstractSearchItemBinding(Object component, View root, ImageButton menuButton, TextView name, TextView url) {
        super(component, root);
        this.menuButton = menuButton;
        this.name = name;
        this.url = url;
    }
}
