/*
 * A Dagger factory that builds SettingsViewModel in two steps on every get(). The constructor
 * receives a SettingsService and an ApiClient, and then the AppSession is written into the
 * configuration field.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;
import repository.SettingsService;

import session.AppSession;

public final class SettingsViewModel_Factory
  implements Factory
{
  public final Provider<AppSession> configurationProvider;
  public final Provider<ApiClient> repositoryProvider;
  public final Provider<SettingsService> serviceProvider;
  
  public SettingsViewModel_Factory(Provider<SettingsService> serviceProvider, Provider<ApiClient> repositoryProvider, Provider<AppSession> configurationProvider)
  {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }
  
  @Override
  public final Object get()
  {
    SettingsService service = serviceProvider.get();
    ApiClient repository = repositoryProvider.get();
    SettingsViewModel model = new SettingsViewModel(service, repository);
    // This is the only place configuration is assigned, because the constructor has no AppSession
    // parameter. Without this line, getUserManager would return null.
    model.configuration = configurationProvider.get();
    return model;
  }
}
