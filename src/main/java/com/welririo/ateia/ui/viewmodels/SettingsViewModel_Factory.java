package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;
import repository.SettingsService;

import session.AppSession;

public final class SettingsViewModel_Factory
  implements d_2
{
  public final a_2<AppSession> configurationProvider;
  public final a_2<ApiClient> repositoryProvider;
  public final a_2<SettingsService> serviceProvider;
  
  public SettingsViewModel_Factory(a_2<SettingsService> serviceProvider, a_2<ApiClient> repositoryProvider, a_2<AppSession> configurationProvider)
  {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    // Providers are asked in constructor order: service, repository, then configuration.
    SettingsService service = serviceProvider.get();
    ApiClient repository = repositoryProvider.get();
    SettingsViewModel model = new SettingsViewModel(service, repository);
    // configuration is set only after the constructor returns, so nothing running inside the
    // constructor can read it.
    model.configuration = configurationProvider.get();
    return model;
  }
}
