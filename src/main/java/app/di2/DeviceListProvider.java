/*
 * Creates a new DeviceListFragment on each get(). The ApiClient is fetched from sessionProvider
 * first, so that provider still runs, but the fragment is built with no arguments.
 */
package app.di2;

import com.welririo.ateia.ui.devices.DeviceListFragment;

import javax.inject.Provider;
import dagger.internal.Factory;
import repository.ApiClient;

public final class DeviceListProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<ApiClient> sessionProvider;

    public DeviceListProvider(final AdsDialogHandler adsDialogHandler, final Provider<ApiClient> provider) {
        this.module = adsDialogHandler;
        this.sessionProvider = provider;
    }

    @Override
    public final Object get() {
        ApiClient apiClient = this.sessionProvider.get();
        this.module.getClass();
        return new DeviceListFragment();
    }
}
