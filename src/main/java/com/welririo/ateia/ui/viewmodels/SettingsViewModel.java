/*
 * Holds account and app settings data for the settings screens. Requests go through two sources.
 * SettingsService's api serves the language data, and the plans and settings keyed by the current
 * user's id. ApiClient serves the regions, the settings keyed by the app code, and the ad
 * statistics. Every request runs on the IO pool and delivers on the main thread to a handler built
 * around one LiveData. Errors go to a SettingsErrorHandler that gets this view model. All
 * observers are kept in disposables until onCleared. configuration is set by the factory after
 * construction, not by the constructor.
 */
package com.welririo.ateia.ui.viewmodels;

import api.models.AdsResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Scheduler;

import app.callbacks.MainCallbackAdapter;
import app.callbacks.PlayerCallbackAdapter;
import app.callbacks.PreferenceAndConfigHandler;
import app.callbacks.SettingsCallbackAdapter;
import app.callbacks.SettingsErrorHandler;
import app.callbacks.StreamingCallback;

import api.models.MediaCatalog;

import extract.ExtractResult;

import api.models.FavoriteResult;

import java.util.List;

import api.models.LanguageItem;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;
import repository.SettingsService;

import session.AppSession;

import settings.SettingsResponse;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingsViewModel
  extends ViewModel
{
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final ApiClient repository;
  /**
   * This field is not final and not set in the constructor. SettingsViewModel_Factory assigns it
   * right after building the instance, so an instance made any other way returns null from
   * getUserManager.
   */
  public AppSession configuration;
  public final MutableLiveData<List<LanguageItem>> subscriptions = new MutableLiveData<>();
  public final SettingsService service;
  /**
   * Filled by getSettings from SettingsService with the current user's id. This is separate from
   * settingsLiveData, which loadSettings fills from ApiClient with the app code.
   */
  public final MutableLiveData<SettingsResponse> user = new MutableLiveData<>();
  /**
   * Written by both getSettings and loadStatus from the same GET ads request, so it shows
   * whichever answer arrived last.
   */
  public final MutableLiveData<AdsResponse> statistics = new MutableLiveData<>();
  /**
   * Written by both getFavorites and getSettings. plansLiveData points at this same object, so an
   * observer of either name sees every value.
   */
  public final MutableLiveData<MediaCatalog> favorites = new MutableLiveData<>();
  /** The plans (favorites, which getFavorites fills), under the name the plans button uses. */
  public final MutableLiveData<MediaCatalog> plansLiveData = favorites;
  /**
   * Only getSettings requests data for this one, through a PlayerCallbackAdapter.
   */
  public final MutableLiveData<ExtractResult> regions = new MutableLiveData<>();
  /**
   * Only getLanguage requests data for this one, through a StreamingCallback.
   */
  public final MutableLiveData<FavoriteResult> languages = new MutableLiveData<>();
  /** The app's settings as the home screen loads them (loadSettings). */
  public final MutableLiveData<SettingsResponse> settingsLiveData = new MutableLiveData<>();
  
  public SettingsViewModel(SettingsService service, ApiClient repository)
  {
    this.service = service;
    this.repository = repository;
  }

  /** The settings, under the name the settings screen uses. */
  public final AppSession getUserManager()
  {
    // Returns null until SettingsViewModel_Factory has assigned configuration.
    return configuration;
  }

  /** The media repository, under the name the settings screen uses. */
  public final ApiClient getMovieRepository()
  {
    return repository;
  }

  /** Loads the account's favourites, as getFavorites. */
  public final void loadFavorites()
  {
    getFavorites();
  }
  
  /**
   * Each call starts its own request with the code as given. Calls in a row are not cancelled, so
   * languages may receive the answers in any order.
   */
  public final void getLanguage(String code)
  {
    Observable request = this.service.api.getLanguageData(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    StreamingCallback resultHandler = new StreamingCallback(languages);
    SettingsErrorHandler errorHandler = new SettingsErrorHandler(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }
  
  public final void getFavorites()
  {
    SettingsService settingsService = service;
    // current() is read when this runs, so the plans belong to whichever user is signed in at that
    // moment.
    Observable request = settingsService.api.getPlans(settingsService.userSession.current().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(favorites, 0);
    SettingsErrorHandler errorHandler = new SettingsErrorHandler(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }
  
  /**
   * Starts four independent requests at once: user settings, plans, ad statistics and regions.
   * Each has its own observer and error handler, so they finish in any order and one failing does
   * not stop the others.
   */
  public final void getSettings()
  {
    SettingsService settingsService = service;
    Observable<SettingsResponse> settingsRequest = settingsService.api.getSettings(settingsService.userSession.current().id);
    Scheduler io = Schedulers.io();
    Observable userRequest = settingsRequest.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    MainCallbackAdapter userHandler = new MainCallbackAdapter(user);
    SettingsErrorHandler userErrorHandler = new SettingsErrorHandler(this);
    LambdaObserver userObserver = new LambdaObserver<>(userHandler, userErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    userRequest.subscribe(userObserver);
    CompositeDisposable compositeDisposable = this.disposables;
    compositeDisposable.add(userObserver);
    // This is the same plans request getFavorites sends. Calling both in a row fetches the plans
    // twice, and favorites receives both answers.
    Observable favoritesRequest = settingsService.api.getPlans(settingsService.userSession.current().id).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    PreferenceAndConfigHandler favoritesHandler = new PreferenceAndConfigHandler(favorites, 0);
    SettingsErrorHandler favoritesErrorHandler = new SettingsErrorHandler(this);
    LambdaObserver favoritesObserver = new LambdaObserver<>(favoritesHandler, favoritesErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    favoritesRequest.subscribe(favoritesObserver);
    compositeDisposable.add(favoritesObserver);
    Observable statisticsRequest = settingsService.api.getAds().subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    SettingsCallbackAdapter statisticsHandler = new SettingsCallbackAdapter(statistics);
    SettingsErrorHandler statisticsErrorHandler = new SettingsErrorHandler(this);
    LambdaObserver statisticsObserver = new LambdaObserver<>(statisticsHandler, statisticsErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    statisticsRequest.subscribe(statisticsObserver);
    compositeDisposable.add(statisticsObserver);
    ApiClient apiClient = this.repository;
    // Regions come from ApiClient, not SettingsService, and are keyed by its purchaseCode instead
    // of the user id.
    Observable regionsRequest = apiClient.licenseInterface.fetchRegions(apiClient.purchaseCode).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    PlayerCallbackAdapter regionsHandler = new PlayerCallbackAdapter(regions);
    SettingsErrorHandler regionsErrorHandler = new SettingsErrorHandler(this);
    LambdaObserver regionsObserver = new LambdaObserver<>(regionsHandler, regionsErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    regionsRequest.subscribe(regionsObserver);
    compositeDisposable.add(regionsObserver);
  }
  
  /**
   * Loads the settings of the app's API code (GET settings/{code}) into settingsLiveData. A failure
   * goes to SettingsErrorHandler and leaves the value as it was.
   */
  public final void loadSettings()
  {
    // This keys by repository.code() and writes settingsLiveData, while getSettings keys by the
    // user id and writes user.
    Observable request = repository.api.getSettings(repository.code()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    LambdaObserver observer = new LambdaObserver<>(new MainCallbackAdapter(settingsLiveData), new SettingsErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }

  /** Loads the ad statistics (GET ads) into statistics. */
  public final void loadStatus()
  {
    Observable request = repository.api.getAds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    LambdaObserver observer = new LambdaObserver<>(new SettingsCallbackAdapter(statistics), new SettingsErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }

  @Override
  public final void onCleared()
  {
    super.onCleared();
    // clear disposes every pending request from all the loaders, so no handler writes to a
    // LiveData after the screen is gone.
    disposables.clear();
  }
}
