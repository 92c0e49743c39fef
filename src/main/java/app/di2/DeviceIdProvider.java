/*
 * Returns AdsDialogHandler.deviceId() on each get(), first throwing NullPointerException if module
 * is null.
 */
package app.di2;

import dagger.internal.Factory;

public final class DeviceIdProvider implements Factory {
    public final AdsDialogHandler module;

    public DeviceIdProvider(final AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return AdsDialogHandler.deviceId();
    }
}
