/*
 * A Dagger factory that builds a new SearchViewModel on every get(), each with the ApiClient the
 * provider returns at that moment.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

public final class SearchViewModel_Factory
  implements Factory
{
  public final Provider<ApiClient> provider;
  
  public SearchViewModel_Factory(Provider<ApiClient> provider)
  {
    this.provider = provider;
  }
  
  @Override
  public final Object get()
  {
    return new SearchViewModel(provider.get());
  }
}
