package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.AppViewModel;

/**
 * Base of the movie grid item binding: the card frame, the root layout and the bound view model.
 * Two observable slots: the view model's isSeries (0) and the view model itself (1).
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public AppViewModel viewModel;

    protected MovieItemBindingBase(Object component, View root, FrameLayout cardView, ConstraintLayout rootLayout) {
        super(component, root, 2);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
