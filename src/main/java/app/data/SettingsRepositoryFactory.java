/*
 * Holds six providers and, on each get(), resolves them left to right and passes them to a new
 * SettingsService in the order they were given to the constructor.
 */
package app.data;

import javax.inject.Provider;

import app.api.ApiService;
import app.core.NetworkInfo;
import dagger.internal.Factory;
import repository.SettingsService;
import session.AppSession;

/**
 * Builds the settings screen's backend (SettingsService) for the settings view model, a new one on
 * every call.
 */
public final class SettingsRepositoryFactory implements Factory<SettingsService> {
    public final Provider<ApiService> apiProvider;
    /**
     * Four of the six providers are Provider<ApiService> (api, secondApi, userService, appApi), so
     * the compiler cannot catch a swap between them, and the constructor and get() orders must
     * match.
     */
    public final Provider<ApiService> secondApiProvider;
    public final Provider<AppSession> sessionProvider;
    public final Provider<NetworkInfo> networkInfoProvider;
    public final Provider<ApiService> userServiceProvider;
    public final Provider<ApiService> appApiProvider;

    public SettingsRepositoryFactory(Provider<ApiService> apiProvider, Provider<ApiService> secondApiProvider,
                                     Provider<AppSession> sessionProvider, Provider<NetworkInfo> networkInfoProvider,
                                     Provider<ApiService> userServiceProvider, Provider<ApiService> appApiProvider) {
        this.apiProvider = apiProvider;
        this.secondApiProvider = secondApiProvider;
        this.sessionProvider = sessionProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.userServiceProvider = userServiceProvider;
        this.appApiProvider = appApiProvider;
    }

    @Override
    public SettingsService get() {
        // networkInfoProvider yields the NetworkInfo wrapper around ConnectivityHelper, which is
        // passed fourth.
        return new SettingsService(apiProvider.get(), secondApiProvider.get(), sessionProvider.get(),
                networkInfoProvider.get(), userServiceProvider.get(), appApiProvider.get());
    }
}
