package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AuthRepository;

/**
 * Every get() builds a new RegisterViewModel, but still asks the AuthRepository provider first.
 */
public final class RegisterViewModel_Factory
  implements Factory
{
  public final Provider<AuthRepository> provider;
  
  public RegisterViewModel_Factory(Provider<AuthRepository> provider)
  {
    this.provider = provider;
  }
  
  @Override
  public final Object get()
  {
    // the repository is resolved but the view model takes no arguments
    provider.get();
    return new RegisterViewModel();
  }
}
