package app.callbacks;

import com.welririo.ateia.ui.settings.SettingsActivity;

import ads.AdsResponse;
import app.listeners.DeviceIdUtils;
import vb.EmptyObserver;

/**
 * Each method casts the target to a different type. Only the method whose interface matches the
 * object passed to the constructor can be called.
 */
public final class SettingsCallbackAdapter implements sq.c_2, com.applovin.impl.sdk.c_2.b_2, com.criteo.publisher.s_2.a_2, ph.b_2.a_2 {
    public final Object target;

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.i((com.criteo.publisher.s_2) this.target);
    }

    @Override // sq.c_2
    public final void accept(Object obj) {
        ((androidx.lifecycle.o0_2) this.target).setValue((AdsResponse) obj);
    }

    @Override // com.applovin.impl.sdk.c_2.b_2
    public final void a(com.applovin.impl.sdk.c_2.a_2 item) {
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) this.target, item);
    }

    @Override // ph.b_2.a_2
    public final void a(ph.b_2.b_3 deviceInfo) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        // getClass() throws NullPointerException at once when the target is null.
        settingsActivity.getClass();
        String name = deviceInfo.a();
        // The device is registered under the DeviceIdUtils ID, with deviceInfo.d as the model and
        // deviceInfo.a() as the name.
        settingsActivity.settingsRepository.api.addDevice(DeviceIdUtils.getDeviceId(settingsActivity), deviceInfo.d, name).g(hr.a_2.c).e(oq.b_2.a()).c(new EmptyObserver());
    }

    public SettingsCallbackAdapter(Object obj) {
        this.target = obj;
    }
}
