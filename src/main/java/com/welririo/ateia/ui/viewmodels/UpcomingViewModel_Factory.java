/*
 * A Dagger factory that builds a new UpcomingViewModel on every get(). It passes the ApiClient
 * first and the AppSession second, matching the constructor's order.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

import session.AppSession;

public final class UpcomingViewModel_Factory
  implements Factory
{
  public final Provider<AppSession> configurationProvider;
  public final Provider<ApiClient> provider;
  
  public UpcomingViewModel_Factory(Provider<ApiClient> provider, Provider<AppSession> configurationProvider)
  {
    this.provider = provider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    return new UpcomingViewModel(provider.get(), configurationProvider.get());
  }
}
