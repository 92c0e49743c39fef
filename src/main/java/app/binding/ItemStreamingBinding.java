/*
 * Looks up a live channel row's four views by id once, when the binding is built, and keeps them
 * as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.welririo.ateia.R;

/** Binding of item_streaming, a live channel: its round logo, name and VIP label. */
public class ItemStreamingBinding extends StaticViewBinding {
    public final View container;
    public final CircularImageView avatar;
    public final TextView title;
    public final TextView vipLabel;

    /**
     * The component goes to the parent unchanged; any id missing under root leaves its field null.
     */
    public ItemStreamingBinding(Object component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        avatar = root.findViewById(R.id.avatar);
        title = root.findViewById(R.id.title);
        vipLabel = root.findViewById(R.id.vip_label);
    }
}
