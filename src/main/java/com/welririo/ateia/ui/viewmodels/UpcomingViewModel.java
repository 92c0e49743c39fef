package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import api.models.MediaCatalog;

import com.welririo.ateia.data.model.upcoming.Upcoming;

import qq.a_2;

import repository.ApiClient;

import session.AppSession;

/**
 * Starts no requests of its own. upcoming and favorites receive values only from code outside this
 * class.
 */
public class UpcomingViewModel
  extends ViewModel
{
  public final a_2 disposables = new a_2();
  public final AppSession configuration;
  public final o0_2<Upcoming> upcoming;
  public final o0_2<MediaCatalog> favorites;
  public final ApiClient repository;
  
  public UpcomingViewModel(ApiClient repository, AppSession configuration)
  {
    this.repository = repository;
    this.configuration = configuration;
    this.upcoming = new o0_2<>();
    this.favorites = new o0_2<>();
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.d();
  }
}
