/*
 * Holds one circular-avatar item's views (avatar, title, subtitle and container) as final fields,
 * so callers reach each view directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircleItemBinding extends StaticViewBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout container;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CircleItemBinding(Object _bindingComponent, View _root
            , CircularImageView avatar, TextView title, TextView subtitle, LinearLayout container) {
        // The binding component and root go to StaticViewBinding first. The four views are then
        // stored as given and never reassigned.
        super(_bindingComponent, _root);
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }
}
