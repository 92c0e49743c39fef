/*
 * Abstract data-binding holder for a list row with a circular avatar: it keeps direct final
 * references to an icon, a content layout, three text views and a circular image, and leaves the
 * binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularAvatarItemBinding extends ViewDataBinding {


    /**
     * Always 0, assigned in the static block below.
     */
    public static final int NO_ID;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final CircularImageView avatarView;

    static {
        NO_ID = 0;
    }

    public CircularAvatarItemBinding(Object bindingComponent, View root, ImageView iconView, RelativeLayout contentLayout, TextView titleView, TextView detailView, TextView subtitleView, CircularImageView avatarView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }


}
