/*
 * Holds the add-download dialog's views, each looked up once by id in the inflated root when the
 * binding is built. The fields are final and marked non-null, so the layout must contain every id
 * used here. findViewById returns null for an id it cannot find.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of the add-download dialog (dialog_add_download): the link and its fetch, the file name
 * and folder shown once fetched, and the advanced section (the number of connections).
 */
public class DialogAddDownloadBinding extends StaticViewBinding {
    @NonNull public final TextInputLayout layoutUrl;
    @NonNull public final EditText url;
    /** Opens the clipboard's texts, to fill the link. */
    @NonNull public final Button clipboardButton;
    @NonNull public final Button fetchButton;
    @NonNull public final View progressLayout;
    @NonNull public final View infoLayout;
    @NonNull public final TextInputLayout layoutName;
    @NonNull public final EditText name;
    @NonNull public final Button folderChooserButton;
    @NonNull public final ExpansionHeader expansionHeader;
    /**
     * Pairs with the expansion header above it. Expanding and collapsing are not set up here,
     * because the constructor only stores the view.
     */
    @NonNull public final ExpandableLayout expandableLayout;
    @NonNull public final EditText inputField;

    /**
     * The component goes straight to the base binding. The constructor only finds views and sets
     * no listeners, text or visibility, so the dialog's own code wires and fills them.
     */
    public DialogAddDownloadBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        layoutUrl = root.findViewById(R.id.layout_url);
        url = root.findViewById(R.id.url);
        clipboardButton = root.findViewById(R.id.clipboard_button);
        fetchButton = root.findViewById(R.id.fetch_button);
        progressLayout = root.findViewById(R.id.progress_layout);
        infoLayout = root.findViewById(R.id.info_layout);
        layoutName = root.findViewById(R.id.layout_name);
        name = root.findViewById(R.id.name);
        folderChooserButton = root.findViewById(R.id.folder_chooser_button);
        expansionHeader = root.findViewById(R.id.expansion_header);
        expandableLayout = root.findViewById(R.id.expandable_layout);
        inputField = root.findViewById(R.id.input_field);
    }
}
