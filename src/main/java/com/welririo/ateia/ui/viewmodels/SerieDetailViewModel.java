package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import app.callbacks.ActivityEventHandler;
import app.callbacks.CallbackAdapter;
import app.callbacks.PreferenceAndConfigHandler;
import app.callbacks.SeriesSaveHandler;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.data.model.report.Report;

import credits.CreditsResponse;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import session.AppSession;

import vq.e_2;
import vq.f_2;

/**
 * Detail state for one series. getMedia fills media, getRecommendations fills recommendations, and
 * removeFavorite runs a save through SeriesSaveHandler.
 */
public class SerieDetailViewModel
  extends ViewModel
{
  public final a_2 disposables = new a_2();
  public final o0_2<Media> media = new o0_2<>();
  public final o0_2<CreditsResponse> details = new o0_2<>();
  public final o0_2<Report> report = new o0_2<>();
  public final o0_2<MediaCatalog> favorite = new o0_2<>();
  public final o0_2<MediaCatalog> recommendations;
  public final AppSession configuration;
  public final ApiClient repository;
  
  public SerieDetailViewModel(ApiClient repository, AppSession configuration)
  {
    // LiveData instances that are created but never kept
    new o0_2<>();
    recommendations = new o0_2<>();
    new o0_2<>();
    this.repository = repository;
    this.configuration = configuration;
  }
  
  public final void getMedia(String id)
  {
    h_2 request = androidx.viewpager.widget.a_2.f(this.repository.fetchMedia(id).g(hr.a_2.b));
    CallbackAdapter resultHandler = new CallbackAdapter(media);
    ActivityEventHandler errorHandler = new ActivityEventHandler(this);
    f_2 observer = new f_2<>(resultHandler, errorHandler);
    request.c(observer);
    disposables.c(observer);
  }
  
  /**
   * Unlike getMedia, this goes through repository.service directly. The language code is read from
   * configuration on each call, so a changed preference applies to the next request.
   */
  public final void getRecommendations(int id)
  {
    String languageCode = configuration.preferences().languageCode;
    h_2 request = androidx.viewpager.widget.a_2.f(this.repository.service.fetchRecommendations(id, languageCode).g(hr.a_2.b));
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(recommendations, 0);
    ActivityEventHandler errorHandler = new ActivityEventHandler(this);
    f_2 observer = new f_2<>(resultHandler, errorHandler);
    request.c(observer);
    disposables.c(observer);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    // Every observer and disposable created in this class is added to disposables, which is what
    // this call acts on.
    disposables.d();
  }
  
  /**
   * Logs first, then starts the save. Its disposable joins disposables, so onCleared covers it
   * like the fetches.
   */
  public final void removeFavorite(Series series)
  {
    Object[] args = new Object[0];
    hz.a_2.a.f("Série removido dos Favoritos", args);
    SeriesSaveHandler saveHandler = new SeriesSaveHandler(this, series);
    e_2 disposable = new wq.a_2(saveHandler).d(hr.a_2.b).a();
    disposables.c(disposable);
  }
}
