package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

/**
 * Binding of the first-launch language pick (activity_firstlaunch): the root layout, the language
 * list and the confirm button. The layout has no variables, so there is nothing to rebind.
 */
public class ActivityFirstLaunchBinding extends StaticViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    public final Button confirmButton;

    public ActivityFirstLaunchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootLayout = root.findViewById(R.id.root_layout);
        languageList = root.findViewById(R.id.language_list);
        confirmButton = root.findViewById(R.id.confirm_button);
    }
}
