/*
 * Lets Dagger create a NetworksViewModel, taking an ApiClient from its provider on every get()
 * call; the view model reads its session token through that client.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

public final class NetworksViewModel_Factory implements Factory {
    public final Provider<ApiClient> repositoryProvider;

    public NetworksViewModel_Factory(Provider<ApiClient> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        return new NetworksViewModel(repository);
    }
}
