package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import managers.NetworkStatus;

/**
 * Provides the signed-in account kept in the "Preferences" file.
 */
public final class NetworkStatusFactory implements Factory<NetworkStatus> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public NetworkStatusFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetworkStatus get() {
        return module.provideNetworkStatus(applicationProvider.get());
    }
}
