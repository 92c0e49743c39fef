/*
 * Holds a list screen's frame container, material spinner and recycler list. It observes no local
 * fields, as the 0 passed to ViewDataBinding sets, and declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {
    @NonNull
    public final SmartMaterialSpinner spinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;

    /**
     * Takes the container before the spinner and the list, unlike the field order, so arguments
     * must follow this signature.
     */
    public SpinnerListBinding(Object component, View view, FrameLayout container, SmartMaterialSpinner spinner,
                                 RecyclerView recyclerView) {
        super(component, view, 0);
        this.container = container;
        this.spinner = spinner;
        this.recyclerView = recyclerView;

    }
}
