/*
 * Abstract data-binding holder for a media row. It exposes ten views: three plain views, icon and
 * badge images, an actions layout, a progress bar, title and subtitle text, and a footer layout.
 * It also carries a DetailViewModel variable that subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DetailViewModel;

public abstract class MediaItemBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final View middleView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout footerLayout;

    // model
    public DetailViewModel viewModel;

    public MediaItemBinding(Object bindingComponent, View root, View topView, View middleView, View bottomView, ImageView iconView, LinearLayout actionsLayout, ImageView badgeView, ProgressBar progressBar, TextView titleView, TextView subtitleView, LinearLayout footerLayout) {
        // The 1 reserves one observable-field slot, so a subclass can register a single observable
        // for change tracking.
        super(bindingComponent, root, 1);
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
        this.badgeView = badgeView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
    }

    /**
     * Takes a possibly null model; how it is stored and when the views refresh is left to each
     * subclass.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
