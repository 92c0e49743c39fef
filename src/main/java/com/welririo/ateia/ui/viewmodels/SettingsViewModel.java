package com.welririo.ateia.ui.viewmodels;

import ads.AdsResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import ar.c_2;

import app.callbacks.MainCallbackAdapter;
import app.callbacks.PlayerCallbackAdapter;
import app.callbacks.PreferenceAndConfigHandler;
import app.callbacks.SettingsCallbackAdapter;
import app.callbacks.SettingsErrorHandler;
import app.callbacks.StreamingCallback;

import api.models.MediaCatalog;

import extract.ExtractResult;

import favorites.FavoriteResult;

import java.util.List;

import languages.LanguageItem;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;
import repository.SettingsService;

import session.AppSession;

import settings.SettingsResponse;

import vq.f_2;

/**
 * LiveData names differ from their payload types: regions holds ExtractResult, languages holds
 * FavoriteResult, statistics holds AdsResponse and subscriptions holds LanguageItem lists.
 */
public class SettingsViewModel
  extends ViewModel
{
  public final a_2 disposables = new a_2();
  public final ApiClient repository;
  /**
   * Not final. SettingsViewModel_Factory assigns it after construction, so it is still null while
   * the constructor runs.
   */
  public AppSession configuration;
  public final o0_2<List<LanguageItem>> subscriptions = new o0_2<>();
  public final SettingsService service;
  public final o0_2<SettingsResponse> user = new o0_2<>();
  public final o0_2<AdsResponse> statistics = new o0_2<>();
  public final o0_2<MediaCatalog> favorites = new o0_2<>();
  public final o0_2<ExtractResult> regions = new o0_2<>();
  public final o0_2<FavoriteResult> languages = new o0_2<>();
  
  public SettingsViewModel(SettingsService service, ApiClient repository)
  {
    this.service = service;
    this.repository = repository;
  }
  
  /**
   * The result is posted to languages, not subscriptions.
   */
  public final void getLanguage(String code)
  {
    h_2 request = androidx.viewpager.widget.a_2.f(this.service.api.fetchLanguage(code).g(hr.a_2.b));
    StreamingCallback resultHandler = new StreamingCallback(languages);
    SettingsErrorHandler errorHandler = new SettingsErrorHandler(this);
    f_2 observer = new f_2<>(resultHandler, errorHandler);
    request.c(observer);
    disposables.c(observer);
  }
  
  public final void getFavorites()
  {
    SettingsService settingsService = service;
    // The user id is read at call time, so userSession.current() must return a non-null user or
    // this throws.
    h_2 request = androidx.viewpager.widget.a_2.f(settingsService.api.fetchFavorites(settingsService.userSession.current().id).g(hr.a_2.b));
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(favorites, 0);
    SettingsErrorHandler errorHandler = new SettingsErrorHandler(this);
    f_2 observer = new f_2<>(resultHandler, errorHandler);
    request.c(observer);
    disposables.c(observer);
  }
  
  /**
   * Starts four separate requests: settings, favorites, statistics and regions. None depends on
   * another's result, and each has its own SettingsErrorHandler, so one failing does not stop the
   * others.
   */
  public final void getSettings()
  {
    SettingsService settingsService = service;
    h_2<SettingsResponse> settingsRequest = settingsService.api.fetchSettings(settingsService.userSession.current().id);
    c_2 io = hr.a_2.b;
    h_2 userRequest = androidx.viewpager.widget.a_2.f(settingsRequest.g(io));
    MainCallbackAdapter userHandler = new MainCallbackAdapter(user);
    SettingsErrorHandler userErrorHandler = new SettingsErrorHandler(this);
    f_2 userObserver = new f_2<>(userHandler, userErrorHandler);
    userRequest.c(userObserver);
    a_2 compositeDisposable = this.disposables;
    compositeDisposable.c(userObserver);
    // This is the same request getFavorites makes. Calling both sends two requests that each
    // update favorites.
    h_2 favoritesRequest = androidx.viewpager.widget.a_2.f(settingsService.api.fetchFavorites(settingsService.userSession.current().id).g(io));
    PreferenceAndConfigHandler favoritesHandler = new PreferenceAndConfigHandler(favorites, 0);
    SettingsErrorHandler favoritesErrorHandler = new SettingsErrorHandler(this);
    f_2 favoritesObserver = new f_2<>(favoritesHandler, favoritesErrorHandler);
    favoritesRequest.c(favoritesObserver);
    compositeDisposable.c(favoritesObserver);
    h_2 statisticsRequest = androidx.viewpager.widget.a_2.f(settingsService.api.fetchStatistics().g(io));
    SettingsCallbackAdapter statisticsHandler = new SettingsCallbackAdapter(statistics);
    SettingsErrorHandler statisticsErrorHandler = new SettingsErrorHandler(this);
    f_2 statisticsObserver = new f_2<>(statisticsHandler, statisticsErrorHandler);
    statisticsRequest.c(statisticsObserver);
    compositeDisposable.c(statisticsObserver);
    ApiClient apiClient = this.repository;
    // Regions come from ApiClient's regionRepository and regionCode, not from the settings
    // service.
    h_2 regionsRequest = androidx.viewpager.widget.a_2.f(apiClient.regionRepository.fetchRegions(apiClient.regionCode).g(io));
    PlayerCallbackAdapter regionsHandler = new PlayerCallbackAdapter(regions);
    SettingsErrorHandler regionsErrorHandler = new SettingsErrorHandler(this);
    f_2 regionsObserver = new f_2<>(regionsHandler, regionsErrorHandler);
    regionsRequest.c(regionsObserver);
    compositeDisposable.c(regionsObserver);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.d();
  }
}
