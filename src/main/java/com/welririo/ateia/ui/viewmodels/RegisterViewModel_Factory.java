package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.AuthRepository;

/**
 * Every get() builds a new RegisterViewModel, but still asks the AuthRepository provider first.
 */
public final class RegisterViewModel_Factory
  implements d_2
{
  public final a_2<AuthRepository> provider;
  
  public RegisterViewModel_Factory(a_2<AuthRepository> provider)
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
