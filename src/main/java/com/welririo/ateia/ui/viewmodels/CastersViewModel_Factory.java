/*
 * Lets Dagger create a CastersViewModel, taking a fresh ApiClient from its provider on every get()
 * call, so whether the client is shared depends on how that provider is bound.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

public final class CastersViewModel_Factory implements Factory {
    public final Provider<ApiClient> repositoryProvider;

    public CastersViewModel_Factory(Provider<ApiClient> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        return new CastersViewModel(repository);
    }
}
