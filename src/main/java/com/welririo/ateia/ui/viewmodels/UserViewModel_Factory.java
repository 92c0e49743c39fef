/*
 * A Dagger factory that returns a new UserViewModel on every get(). Before constructing it, the
 * factory calls get() on all three providers in this order: AuthRepository, ApiClient, AppSession.
 * Any work or exception in those providers happens first, even though none of the results is kept.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;
import repository.AuthRepository;

import session.AppSession;

public final class UserViewModel_Factory
  implements Factory
{
  public final Provider<AppSession> configurationProvider;
  public final Provider<ApiClient> repositoryProvider;
  public final Provider<AuthRepository> serviceProvider;
  
  public UserViewModel_Factory(Provider<AuthRepository> serviceProvider, Provider<ApiClient> repositoryProvider, Provider<AppSession> configurationProvider)
  {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    // dependencies are resolved but the view model takes no arguments
    serviceProvider.get();
    repositoryProvider.get();
    configurationProvider.get();
    UserViewModel localUserViewModel = new UserViewModel();
    new MutableLiveData<>();
    return localUserViewModel;
  }
}
