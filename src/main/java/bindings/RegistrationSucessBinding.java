package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

/**
 * Binding of the registration-done layout (registration_sucess): the header, the logo and the
 * button that goes on to the app. The layout has no variables.
 */
public class RegistrationSucessBinding extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Button actionButton;

    public RegistrationSucessBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        header = root.findViewById(R.id.header);
        logoImage = root.findViewById(R.id.logo_image_top);
        actionButton = root.findViewById(R.id.btn_continue);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
