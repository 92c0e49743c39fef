package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of the secondary screens' toolbar (main_toolbar_others), included by the settings and
 * downloads layouts: the status bar spacer, the toolbar and its back button. The layout has no
 * variables.
 */
public class MainToolbarOthersBinding extends StaticViewBinding {
    @NonNull
    public final View statusBarView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView backButton;

    public MainToolbarOthersBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        statusBarView = root.findViewById(R.id.status_bar_view);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
    }
}
