/*
 * Lets Dagger create a MoviesListViewModel in two steps. It builds the view model with an
 * ApiClient, a NetworkStatus and SharedPreferences, then replaces the preferencesManager and
 * sharedPreferences fields with values from a second pair of providers. The constructor's streams
 * therefore use the first NetworkStatus for the recommendation limit and the continue-watching
 * user id, while clearHistory later uses whatever the second pair supplied. Every provider is
 * asked for a value on each get() call, in field order.
 */
package com.welririo.ateia.ui.viewmodels;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

import managers.AdManager;
import session.AppSession;
import settings.ConfigManager;
import managers.NetworkStatus;

public final class MoviesListViewModel_Factory implements Factory {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<NetworkStatus> networkStatusProvider;
    public final Provider<ConfigManager> configManagerProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<AppSession> sessionProvider;
    public final Provider<NetworkStatus> preferencesManagerProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<ConfigManager> configProvider;

    /**
     * Ten providers in the order Dagger passes them. Several share a type (NetworkStatus,
     * SharedPreferences, AppSession, ConfigManager), so swapping arguments of the same type
     * compiles but changes which instance is used.
     */
    public MoviesListViewModel_Factory(Provider<ApiClient> apiClientProvider,
                                       Provider<NetworkStatus> networkStatusProvider,
                                       Provider<ConfigManager> configManagerProvider,
                                       Provider<SharedPreferences> preferencesProvider,
                                       Provider<AppSession> sessionProvider,
                                       Provider<NetworkStatus> preferencesManagerProvider,
                                       Provider<AppSession> appSessionProvider,
                                       Provider<SharedPreferences> sharedPreferencesProvider,
                                       Provider<AdManager> adManagerProvider,
                                       Provider<ConfigManager> configProvider) {

        this.apiClientProvider = apiClientProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.configManagerProvider = configManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.appSessionProvider = appSessionProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.adManagerProvider = adManagerProvider;
        this.configProvider = configProvider;

    }

    @Override
    public final Object get() {
        ApiClient apiClient = this.apiClientProvider.get();
        NetworkStatus networkStatus = this.networkStatusProvider.get();
        ConfigManager configManager = this.configManagerProvider.get();
        SharedPreferences preferences = this.preferencesProvider.get();
        AppSession session = this.sessionProvider.get();
        // Built with the first NetworkStatus and SharedPreferences; if both providers of a type
        // return the same instance, the two assignments below change nothing.
        MoviesListViewModel model = new MoviesListViewModel(apiClient, networkStatus, preferences);
        model.preferencesManager = this.preferencesManagerProvider.get();
        AppSession appSession = this.appSessionProvider.get();
        model.sharedPreferences = this.sharedPreferencesProvider.get();
        AdManager adManager = this.adManagerProvider.get();
        ConfigManager config = this.configProvider.get();
        return model;
    }


}
