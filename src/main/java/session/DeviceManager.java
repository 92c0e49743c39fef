package session;

import android.content.Context;

import app.listeners.AppUtils;

/** The device the app runs on, as the account's device list knows it. */
public class DeviceManager {
    public final Context context;

    public DeviceManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** This device, under the id the backend's history and resume entries carry (AppUtils.getDeviceId). */
    public CurrentDevice getDevice() {
        return new CurrentDevice(AppUtils.getDeviceId(context));
    }

    /** This device's id. */
    public static final class CurrentDevice {
        private final String id;

        public CurrentDevice(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
