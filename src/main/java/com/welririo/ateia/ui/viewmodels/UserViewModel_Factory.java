package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.o0_2;

import lr.a_2;

import op.d_2;

import repository.ApiClient;
import repository.AuthRepository;

import session.AppSession;

/**
 * get() asks all three providers on every call, in the order service, repository, configuration.
 * None of them reaches the view model.
 */
public final class UserViewModel_Factory
  implements d_2
{
  public final a_2<AppSession> configurationProvider;
  public final a_2<ApiClient> repositoryProvider;
  public final a_2<AuthRepository> serviceProvider;
  
  public UserViewModel_Factory(a_2<AuthRepository> serviceProvider, a_2<ApiClient> repositoryProvider, a_2<AppSession> configurationProvider)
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
    new o0_2<>();
    return localUserViewModel;
  }
}
