/*
 * Keeps the repository, the session and two LiveData fields, upcoming and favorites, for an
 * upcoming-titles screen. None of its methods loads anything, so both values stay unset unless
 * other code writes to them. onCleared still clears disposables, which stays empty unless
 * something outside adds to it.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.models.MediaCatalog;

import com.welririo.ateia.data.model.upcoming.Upcoming;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import session.AppSession;

public class UpcomingViewModel
  extends ViewModel
{
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final AppSession configuration;
  public final MutableLiveData<Upcoming> upcoming;
  public final MutableLiveData<MediaCatalog> favorites;
  public final ApiClient repository;
  
  public UpcomingViewModel(ApiClient repository, AppSession configuration)
  {
    this.repository = repository;
    this.configuration = configuration;
    this.upcoming = new MutableLiveData<>();
    this.favorites = new MutableLiveData<>();
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.clear();
  }
}
