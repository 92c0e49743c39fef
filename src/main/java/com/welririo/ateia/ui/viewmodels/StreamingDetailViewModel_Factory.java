package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

import session.AppSession;

public final class StreamingDetailViewModel_Factory
  implements d_2
{
  public final a_2<AppSession> configurationProvider;
  public final a_2<ApiClient> provider;
  
  public StreamingDetailViewModel_Factory(a_2<ApiClient> provider, a_2<AppSession> configurationProvider)
  {
    this.provider = provider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    // ApiClient comes first and AppSession second, matching the view model constructor and this
    // factory's constructor order.
    return new StreamingDetailViewModel(provider.get(), configurationProvider.get());
  }
}
