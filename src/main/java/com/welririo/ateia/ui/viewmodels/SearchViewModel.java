/*
 * Holds the suggested titles that a search screen shows. search() asks ApiClient's service for
 * them with the session API code. The network call runs on an IO thread, and both handlers run on
 * the Android main thread. A value goes to a PreferenceAndConfigHandler built around
 * searchResults, and an error goes to a PhoneAuthHandler that gets this view model. Each request's
 * observer is kept in disposables, and onCleared disposes them so that no handler runs after the
 * screen is gone.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PhoneAuthHandler;
import app.callbacks.PreferenceAndConfigHandler;

import api.models.MediaCatalog;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchViewModel
  extends ViewModel
{
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final ApiClient repository;
  public final MutableLiveData<MediaCatalog> searchResults;
  
  public SearchViewModel(ApiClient repository)
  {
    this.repository = repository;
    searchResults = new MutableLiveData<>();
  }
  
  /**
   * Loads the suggested titles (GET media/suggestedcontent) with the API code of the session
   * settings; the screen shows them before anything is typed.
   */
  public final void search()
  {
    ApiClient apiClient = this.repository;
    String code = apiClient.code();
    // subscribeOn moves the request onto the shared IO pool, and observeOn delivers on the main
    // thread, so both handlers below run there.
    Observable request = apiClient.service.getSuggestedContent(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(searchResults, 0);
    PhoneAuthHandler errorHandler = new PhoneAuthHandler(this, 0);
    // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order. Completion
    // and subscription do nothing here, so only a value or an error reaches the app.
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    // Each call adds one more observer and cancels none of the earlier ones. Two quick calls can
    // therefore both deliver, and every entry stays here until onCleared.
    disposables.add(observer);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.clear();
    Object[] args = new Object[0];
    Timber.d("SearchViewModel Cleared", args);
  }
}
