package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

/**
 * New NetworksViewModel on every get(), reading the repository provider each time.
 */
public final class NetworksViewModel_Factory implements d_2 {
    public final a_2<ApiClient> repositoryProvider;

    public NetworksViewModel_Factory(a_2<ApiClient> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        return new NetworksViewModel(repository);
    }
}
