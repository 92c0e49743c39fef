package com.welririo.ateia.ui.viewmodels;

import a6.y_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import app.callbacks.ConfigCallbackAdapter;
import app.callbacks.GenresCallback;

import com.welririo.ateia.data.model.genres.GenresByID;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import vq.f_2;

/**
 * Genre list state. genres is filled by getGenres. selectedGenre and pagingConfig are set up here
 * but are not driven by this class.
 */
public class StreamingGenresViewModel
  extends ViewModel
{
  public final a_2 disposables = new a_2();
  public final o0_2<GenresByID> genres = new o0_2<>();
  public final o0_2<String> selectedGenre = new o0_2<>();
  public final y_2.c_2 pagingConfig;
  public final ApiClient repository;
  
  public StreamingGenresViewModel(ApiClient repository)
  {
    // pagingConfig is fixed once at construction with the value 12 throughout. It is never
    // rebuilt.
    y_2.c_2.a_2 builder = new y_2.c_2.a_2();
    builder.d = false;
    builder.b(12);
    builder.b = 12;
    builder.c = 12;
    pagingConfig = builder.a();
    this.repository = repository;
  }
  
  public final void getGenres()
  {
    ApiClient apiClient = repository;
    // The language comes from the session preferences at call time, not from a parameter.
    String languageCode = apiClient.session.preferences().languageCode;
    h_2 request = androidx.viewpager.widget.a_2.f(apiClient.service.fetchGenres(languageCode).g(hr.a_2.b));
    ConfigCallbackAdapter resultHandler = new ConfigCallbackAdapter(genres);
    GenresCallback errorHandler = new GenresCallback(this);
    f_2 observer = new f_2<>(resultHandler, errorHandler);
    request.c(observer);
    disposables.c(observer);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.d();
  }
}
