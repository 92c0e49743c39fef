/*
 * Builds the main screen binding from views looked up by id and stores the DetailViewModel it is
 * handed; nothing reads or observes that model here, so the rebind hooks are empty or report no
 * work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

import app.viewmodel.DetailViewModel;

/**
 * Binding of the main screen (activity_main). The layout holds the view model for its fragments
 * but binds no expression to it, so there is nothing to rebind.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * The eleven lookups are passed positionally, so their order must match the base constructor's
     * parameters; an id the layout lacks gives null for that view.
     */
    public MainActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root,
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.banner_view),
                root.findViewById(R.id.tools_layout),
                root.findViewById(R.id.content_container),
                root.findViewById(R.id.coordinator),
                root.findViewById(R.id.nav_host_container),
                root.findViewById(R.id.overlay_container),
                root.findViewById(R.id.bottom_navigation),
                root.findViewById(R.id.main_layout),
                root.findViewById(R.id.banner_ad));
        // Tags the root view with this binding so the binding can later be fetched back from the
        // view.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: any id with a null or DetailViewModel value is taken as the
        // view model and reports true, and any other value type reports false.
        if (variable == null || variable instanceof DetailViewModel) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle and no rebind is
        // requested.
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
