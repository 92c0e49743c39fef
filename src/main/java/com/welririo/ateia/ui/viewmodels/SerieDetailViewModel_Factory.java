/*
 * A Dagger factory that builds a new SerieDetailViewModel on every get(). It takes an ApiClient
 * and an AppSession from their providers at call time.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

import session.AppSession;

public final class SerieDetailViewModel_Factory
  implements Factory
{
  public final Provider<AppSession> configurationProvider;
  public final Provider<ApiClient> provider;
  
  public SerieDetailViewModel_Factory(Provider<ApiClient> provider, Provider<AppSession> configurationProvider)
  {
    this.provider = provider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    // The arguments follow the constructor's order, ApiClient first and AppSession second, which
    // is the reverse of the field order above.
    return new SerieDetailViewModel(provider.get(), configurationProvider.get());
  }
}
