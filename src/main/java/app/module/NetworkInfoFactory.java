/*
 * Builds a new NetworkInfo on every get() call, wrapping a ConnectivityHelper that is handed the
 * Application the injected provider returns at that moment.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.core.NetworkInfo;
import app.network.ConnectivityHelper;
import dagger.internal.Factory;

/**
 * Provides the device's connectivity.
 */
public final class NetworkInfoFactory implements Factory<NetworkInfo> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public NetworkInfoFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetworkInfo get() {
        // The provider is asked inside get(), so each NetworkInfo gets whatever Application the
        // provider yields when it is requested.
        return new NetworkInfo(new ConnectivityHelper(applicationProvider.get()));
    }
}
