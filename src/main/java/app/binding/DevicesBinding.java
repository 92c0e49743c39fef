package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.devices.DeviceLimitView;

/**
 * Binding of the devices screen (activity_devices_management): the back button, the line about
 * the device limit and the list of the account's devices. The layout has no variables.
 */
public class DevicesBinding extends StaticViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final DeviceLimitView limitView;
    @NonNull
    public final RecyclerView devicesList;

    public DevicesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        limitView = root.findViewById(R.id.device_limit);
        devicesList = root.findViewById(R.id.devices_list);
    }
}
