package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import app.callbacks.PhoneAuthHandler;
import app.callbacks.PreferenceAndConfigHandler;

import api.models.MediaCatalog;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import vq.f_2;

public class SearchViewModel
  extends ViewModel
{
  public final a_2 disposables = new a_2();
  public final ApiClient repository;
  public final o0_2<MediaCatalog> searchResults;
  
  public SearchViewModel(ApiClient repository)
  {
    this.repository = repository;
    searchResults = new o0_2<>();
  }
  
  /**
   * Searches with the query stored in session preferences rather than a parameter, so the query
   * must be saved before this is called.
   */
  public final void getSearch()
  {
    ApiClient apiClient = this.repository;
    String query = apiClient.session.preferences().getSearchQuery();
    h_2 request = androidx.viewpager.widget.a_2.f(apiClient.service.search(query).g(hr.a_2.b));
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(searchResults, 0);
    // Failures go to PhoneAuthHandler bound to this view model; results go to searchResults.
    PhoneAuthHandler errorHandler = new PhoneAuthHandler(this, 0);
    f_2 observer = new f_2<>(resultHandler, errorHandler);
    request.c(observer);
    disposables.c(observer);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    Object[] args = new Object[0];
    hz.a_2.a.f("SearchViewModel Cleared", args);
  }
}
