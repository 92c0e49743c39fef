package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.AuthRepository;

/**
 * Makes a new LoginViewModel on every get(), reading the auth repository provider each time.
 */
public final class LoginViewModel_Factory implements d_2 {

    public final a_2<AuthRepository> repositoryProvider;

    public LoginViewModel_Factory(a_2<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        AuthRepository repository = this.repositoryProvider.get();
        return new LoginViewModel(repository);
    }
}
