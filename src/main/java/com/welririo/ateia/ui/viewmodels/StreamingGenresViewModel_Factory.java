/*
 * A Dagger factory that builds a new StreamingGenresViewModel on every get(), passing it the
 * ApiClient the provider returns.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

public final class StreamingGenresViewModel_Factory
  implements Factory
{
  public final Provider<ApiClient> provider;
  
  public StreamingGenresViewModel_Factory(Provider<ApiClient> provider)
  {
    this.provider = provider;
  }
  
  @Override
  public final Object get()
  {
    return new StreamingGenresViewModel(provider.get());
  }
}
