package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

/**
 * Binding of one bookmark row (item_browser_bookmarks_list): name, URL and the row's menu button.
 * The layout has no variables.
 */
public class AbstractSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView url;
    @NonNull
    public final ImageButton menuButton;

    public AbstractSearchItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        name = root.findViewById(R.id.name);
        url = root.findViewById(R.id.url);
        menuButton = root.findViewById(R.id.menu_button);
        setRootTag(root);
    }

    /** With the views already found (the search-history row, SearchItemBinding). */
    protected AbstractSearchItemBinding(Object component, View root, ImageButton menuButton, TextView name, TextView url) {
        super(component, root, 0);
        this.menuButton = menuButton;
        this.name = name;
        this.url = url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
