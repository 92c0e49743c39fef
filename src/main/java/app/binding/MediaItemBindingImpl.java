/*
 * Keeps the progress bar's visibility in step with the view model's checkEnabled field through a
 * two-bit dirty mask. Replacing the view model, a change in the observed field and invalidateAll
 * each set bits and request a rebind. executeBindings then clears the mask, registers the current
 * field and sets the visibility.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.welririo.ateia.R;

import app.viewmodel.DetailViewModel;

/**
 * Binding of the splash screen (activity_splash). Its one expression: the progress bar shows while
 * viewModel.checkEnabled is true, that is while the device checks run.
 */
public class MediaItemBindingImpl extends MediaItemBinding {
    /** Dirty flags: bit 0 checkEnabled changed, bit 1 the view model was replaced. */
    private long dirtyFlags = 0b11;

    public MediaItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root,
                root.findViewById(R.id.top_view),
                root.findViewById(R.id.middle_view),
                root.findViewById(R.id.bottom_view),
                root.findViewById(R.id.icon_view),
                root.findViewById(R.id.actions_layout),
                root.findViewById(R.id.badge_view),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.subtitle_view),
                root.findViewById(R.id.footer_layout));
        setRootTag(root);
        // Starts with both bits set and a rebind requested, so the progress bar gets its first
        // state even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's only variable.
        if (variable == null || variable instanceof DetailViewModel) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change reported by the registered field marks bit 0; returning true makes the
            // base class request a rebind.
            dirtyFlags |= 0b01;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the views are read, so a change that
            // arrives during the pass marks the binding dirty again instead of being lost.
            dirtyFlags = 0;
        }
        ObservableField<Boolean> checkEnabled = viewModel != null ? viewModel.checkEnabled : null;
        // Local field 0 follows the current checkEnabled, so a later set() rebinds.
        updateRegistration(0, checkEnabled);
        // A null view model, a null field or a field holding null or false all hide the bar; for
        // example set(true) on checkEnabled shows it at the next rebind, and a later set(false)
        // hides it again.
        boolean checking = checkEnabled != null && Boolean.TRUE.equals(checkEnabled.get());
        progressBar.setVisibility(checking ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b11;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 0b11 right after construction.
            return dirtyFlags != 0;
        }
    }
}
