package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

import session.AppSession;

public final class UpcomingViewModel_Factory
  implements d_2
{
  public final a_2<AppSession> configurationProvider;
  public final a_2<ApiClient> provider;
  
  public UpcomingViewModel_Factory(a_2<ApiClient> provider, a_2<AppSession> configurationProvider)
  {
    this.provider = provider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    // ApiClient comes first and AppSession second, the same order as the view model constructor.
    return new UpcomingViewModel(provider.get(), configurationProvider.get());
  }
}
