package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of the edit-bookmark dialog (dialog_edit_bookmark): the name and URL fields with their
 * layouts. The layout has no variables.
 */
public class CredentialsBindingImpl extends CredentialsBinding {

    public CredentialsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, root.findViewById(R.id.layout_bookmark_name), root.findViewById(R.id.layout_bookmark_url),
                root.findViewById(R.id.bookmark_name), root.findViewById(R.id.bookmark_url));
    }
}
