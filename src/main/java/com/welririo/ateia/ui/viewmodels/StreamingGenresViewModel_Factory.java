package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

public final class StreamingGenresViewModel_Factory
  implements d_2
{
  public final a_2<ApiClient> provider;
  
  public StreamingGenresViewModel_Factory(a_2<ApiClient> provider)
  {
    this.provider = provider;
  }
  
  @Override
  public final Object get()
  {
    // Returns a new instance on each call, using the current ApiClient from the provider.
    return new StreamingGenresViewModel(provider.get());
  }
}
