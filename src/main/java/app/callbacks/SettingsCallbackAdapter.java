/*
 * Lets one object act as four callbacks on a single target. accept sets an AdsResponse into
 * LiveData, and onFinished registers this device with the server using the looked-up name and
 * model. The other two methods forward to library helpers.
 */
package app.callbacks;

import com.welririo.ateia.ui.settings.SettingsActivity;

import api.models.AdsResponse;
import app.listeners.DeviceIdUtils;
import vb.EmptyObserver;
import com.jaredrummler.android.device.DeviceName;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SettingsCallbackAdapter implements Consumer, com.applovin.impl.sdk.c_2.b_2, com.criteo.publisher.s_2.a_2, DeviceName.Callback {
    public final Object target;

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.i((com.criteo.publisher.s_2) this.target);
    }

    /**
     * setValue requires the main thread.
     */
    @Override // sq.c_2
    public final void accept(Object obj) {
        ((androidx.lifecycle.MutableLiveData) this.target).setValue((AdsResponse) obj);
    }

    @Override // com.applovin.impl.sdk.c_2.b_2
    public final void a(com.applovin.impl.sdk.c_2.a_2 item) {
        // Forwards the target and the item to d_2's static d.
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) this.target, item);
    }

    @Override // ph.b_2.a_2
    public final void onFinished(DeviceName.DeviceInfo deviceInfo, Exception error) {
        // Unlike DeviceDialogCallback.onFinished, nothing is saved to preferences here. The
        // server's reply goes to an EmptyObserver on the main thread.
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        settingsActivity.getClass();
        String name = deviceInfo.getName();
        // The device id comes from DeviceIdUtils with the activity as context, and the request
        // runs on a new thread.
        settingsActivity.settingsRepository.api.createDevice(DeviceIdUtils.getDeviceId(settingsActivity), deviceInfo.model, name).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyObserver());
    }

    public SettingsCallbackAdapter(Object obj) {
        this.target = obj;
    }
}
