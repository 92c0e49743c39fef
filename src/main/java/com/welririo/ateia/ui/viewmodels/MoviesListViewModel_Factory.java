package com.welririo.ateia.ui.viewmodels;

import android.content.SharedPreferences;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

import settings.AdManager;
import settings.AppSession;
import settings.ConfigManager;
import settings.NetworkStatus;

/**
 * Ten positional providers. NetworkStatus, SharedPreferences, AppSession and ConfigManager each
 * appear twice, so swapping same-typed arguments still compiles.
 */
public final class MoviesListViewModel_Factory implements d_2 {
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<NetworkStatus> networkStatusProvider;
    public final a_2<ConfigManager> configManagerProvider;
    public final a_2<SharedPreferences> preferencesProvider;
    public final a_2<AppSession> sessionProvider;
    public final a_2<NetworkStatus> preferencesManagerProvider;
    public final a_2<AppSession> appSessionProvider;
    public final a_2<SharedPreferences> sharedPreferencesProvider;
    public final a_2<AdManager> adManagerProvider;
    public final a_2<ConfigManager> configProvider;

    public MoviesListViewModel_Factory(a_2<ApiClient> apiClientProvider,
                                       a_2<NetworkStatus> networkStatusProvider,
                                       a_2<ConfigManager> configManagerProvider,
                                       a_2<SharedPreferences> preferencesProvider,
                                       a_2<AppSession> sessionProvider,
                                       a_2<NetworkStatus> preferencesManagerProvider,
                                       a_2<AppSession> appSessionProvider,
                                       a_2<SharedPreferences> sharedPreferencesProvider,
                                       a_2<AdManager> adManagerProvider,
                                       a_2<ConfigManager> configProvider) {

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
        // The model is built from networkStatus and preferences, and its streams come from that
        // first pair. Its preferencesManager and sharedPreferences fields are then replaced from
        // the second providers, and clearHistory reads the replaced sharedPreferences.
        MoviesListViewModel model = new MoviesListViewModel(apiClient, networkStatus, preferences);
        model.preferencesManager = this.preferencesManagerProvider.get();
        AppSession appSession = this.appSessionProvider.get();
        model.sharedPreferences = this.sharedPreferencesProvider.get();
        AdManager adManager = this.adManagerProvider.get();
        ConfigManager config = this.configProvider.get();
        return model;
    }


}
