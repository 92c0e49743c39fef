/*
 * Binds one link row of the download list. The constructor finds the row and its label by id.
 * inflate builds the row from item_download and wraps it with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

/** Binding of item_download, a stream link row of the download list: the row and the link's label. */
public class ItemDownloadBinding extends StaticViewBinding {
    public final View itemLayout;
    public final TextView linkName;

    public ItemDownloadBinding(Object component, View root) {
        super(component, root);
        itemLayout = root.findViewById(R.id.item_layout);
        linkName = root.findViewById(R.id.link_name);
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_download, parent, false);
        // A null parent with attachToParent true returns a detached row instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemDownloadBinding(null, root);
    }
}
