package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.welririo.ateia.R;

/**
 * Binding of the registration-done layout (registration_sucess): the header, the logo and the
 * button that goes on to the app. The layout has no variables.
 */
public class RegistrationSucessBinding extends StaticViewBinding {
    @NonNull
    public final View header;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Button actionButton;

    public RegistrationSucessBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        header = root.findViewById(R.id.header);
        logoImage = root.findViewById(R.id.logo_image_top);
        actionButton = root.findViewById(R.id.btn_continue);
    }
}
