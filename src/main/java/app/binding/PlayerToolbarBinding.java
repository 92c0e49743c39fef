/*
 * Abstract binding for the player toolbar. It holds the Toolbar with its frame and container, an
 * icon, a logo, a title, a menu container and a MediaRouteButton for casting, plus a
 * DetailViewModel reference that implementations assign through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.viewmodel.DetailViewModel;

public abstract class PlayerToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MediaRouteButton castButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView title;
    /**
     * Not assigned here, so it stays null until an implementation of setViewModel stores a model.
     */
    public DetailViewModel viewModel;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout menuContainer;

    public PlayerToolbarBinding(Object _bindingComponent, View _root
            , ImageView icon, MediaRouteButton castButton, FrameLayout container, TextView title
            , FrameLayout frame, Toolbar toolbar, ImageView logo, LinearLayout menuContainer) {
        // Two local observable-field slots, indexed 0 and 1, are reserved in ViewDataBinding for
        // the implementation's listeners.
        super(_bindingComponent, _root, 2);
        this.icon = icon;
        this.castButton = castButton;
        this.container = container;
        this.title = title;
        this.frame = frame;
        this.toolbar = toolbar;
        this.logo = logo;
        this.menuContainer = menuContainer;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

}
