/*
 * Lets Dagger create a LoginViewModel, taking an AuthRepository from its provider on every get()
 * call; the view model keeps that one repository under both of its repository names.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AuthRepository;

public final class LoginViewModel_Factory implements Factory {

    public final Provider<AuthRepository> repositoryProvider;

    public LoginViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        AuthRepository repository = this.repositoryProvider.get();
        return new LoginViewModel(repository);
    }
}
