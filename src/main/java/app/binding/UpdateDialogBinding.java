package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of the update dialog (dialog_update_alert): the title and message, the update and close
 * buttons, and the progress views the in-app download shows. The layout has no variables, so
 * there is nothing to rebind.
 */
public class UpdateDialogBinding extends StaticViewBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View buttonLayout;
    @NonNull
    public final View updateButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View progressView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView progressText;

    public UpdateDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        titleText = root.findViewById(R.id.update_title);
        messageText = root.findViewById(R.id.update_message);
        buttonLayout = root.findViewById(R.id.update_buttons);
        updateButton = root.findViewById(R.id.update_button);
        closeButton = root.findViewById(R.id.bt_close);
        progressView = root.findViewById(R.id.update_progress_layout);
        progressBar = root.findViewById(R.id.update_progress);
        statusText = root.findViewById(R.id.update_status);
        progressText = root.findViewById(R.id.update_progress_text);
    }
}
