/*
 * Abstract binding for one download row. It holds nine final views: a container, back and action
 * buttons, an inner layout, a thumbnail, title and subtitle text, a progress bar and a status
 * text, so code holding a row reaches each one as a field. It reserves no observable-field slots,
 * and the binding logic is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DownloadItemBinding(Object _bindingComponent, View _root
            , FrameLayout container, ImageButton backButton, ConstraintLayout layout
            , ImageView thumbnail, TextView titleText, TextView subtitleText, ImageButton actionButton
            , ProgressBar progressBar, TextView statusText) {
        // The third argument is the number of local observable-field slots ViewDataBinding keeps
        // for this binding. 0 matches LOCAL_FIELD_COUNT, so no slots exist for change listeners.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.backButton = backButton;
        this.layout = layout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

}
