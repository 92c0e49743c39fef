/*
 * Declares a profile header's views (top, bottom and action layouts, a circular avatar and a name
 * text) with a detail view-model variable. The constructor stores each view and asks
 * ViewDataBinding to track one observed local field. Setting the view model is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.viewmodel.DetailViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Null until assigned, since the constructor leaves it unset.
     */
    public DetailViewModel viewModel;

    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView nameText;
    public final static int NO_FLAGS = 0;
    @NonNull
    public final LinearLayout actionLayout;

    public ProfileBinding(Object component, View view, LinearLayout topLayout, LinearLayout bottomLayout, CircularImageView avatar, TextView nameText, LinearLayout actionLayout) {
        super(component, view, 1);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.avatar = avatar;
        this.nameText = nameText;
        this.actionLayout = actionLayout;

    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
