/*
 * Receives the user's auth info and refreshes the device-management screen from it. When the
 * device-management setting is 1, it first checks the local device id and may request the device
 * name. It then marks whether the device count fits the allowed maximum and loads the device list
 * into the adapter. Errors, subscription and completion are ignored.
 */
package ui.actions;

import app.callbacks.DeviceDialogCallback;

import app.listeners.DeviceIdUtils;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.devices.DevicesAdapter;
import com.welririo.ateia.ui.devices.UserDevicesManagement;

import com.jaredrummler.android.device.DeviceName;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import repository.AuthRepository;

import api.models.Device;

public final class DevicesAuthObserver implements Observer {
    public final UserDevicesManagement activity;

    public DevicesAuthObserver(UserDevicesManagement userDevicesManagement) {
        this.activity = userDevicesManagement;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        boolean withinLimit = false;
        // If the device id reads as the text "null", the method returns before the limit view or
        // adapter is touched, and the list is not refreshed.
        if (this.activity.settingsManager.getSettings().getDeviceManagement() == 1) {
            DeviceIdUtils.getDeviceId(this.activity);
            if (DeviceIdUtils.getDeviceId(this.activity).equals("null")) {
                return;
            } else {
                DeviceName.with(this.activity.getApplicationContext().getApplicationContext()).request(new DeviceDialogCallback(this, 5));
            }
        }
        // Equal counts still count as within the limit: with a maximum of 3, three devices give
        // true and four give false.
        if (userAuthInfo.getDevices().size() <= this.activity.settingsManager.getSettings().getMaxDevices()) {
            withinLimit = true;
        }
        this.activity.binding.limitView.setWithinLimit(withinLimit);
        DevicesAdapter deviceAdapter = this.activity.devicesAdapter;
        List<Device> devices = userAuthInfo.getDevices();
        AuthRepository repository = this.activity.authRepository;
        // The list, context and repository are all set before notifyDataSetChanged, so rows
        // rebound by that call see the new values.
        deviceAdapter.devices = devices;
        deviceAdapter.context = this.activity;
        deviceAdapter.authRepository = repository;
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
