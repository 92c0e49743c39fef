/*
 * Holds a movie item's frame and constraint layout for subclasses. It passes 0 observed local
 * fields to ViewDataBinding and declares no variables, so subclasses have nothing to observe or
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ItemMovieBaseBinding(Object component, View view,

                                   FrameLayout frame,
                                   ConstraintLayout constraintLayout
    ) {
        super(component, view, 0);
        this.frame = frame;
        this.constraintLayout = constraintLayout;
    }

}
