package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of the browser's link menu (browser_context_menu_dialog): the link's URL and the
 * download, share and copy options. The layout has no variables.
 */
public class BrowserContextMenuDialogBinding extends StaticViewBinding {
    @NonNull
    public final TextView urlText;
    @NonNull
    public final TextView downloadOption;
    @NonNull
    public final TextView shareOption;
    @NonNull
    public final TextView copyOption;

    public BrowserContextMenuDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        urlText = root.findViewById(R.id.url_text);
        downloadOption = root.findViewById(R.id.download_from_link);
        shareOption = root.findViewById(R.id.share);
        copyOption = root.findViewById(R.id.copy_link);
    }
}
