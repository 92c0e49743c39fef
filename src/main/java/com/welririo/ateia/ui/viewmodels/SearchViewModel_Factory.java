package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

public final class SearchViewModel_Factory
  implements d_2
{
  public final a_2<ApiClient> provider;
  
  public SearchViewModel_Factory(a_2<ApiClient> provider)
  {
    this.provider = provider;
  }
  
  @Override
  public final Object get()
  {
    // Each call returns a new SearchViewModel built from whatever the provider returns at that
    // moment.
    return new SearchViewModel(provider.get());
  }
}
