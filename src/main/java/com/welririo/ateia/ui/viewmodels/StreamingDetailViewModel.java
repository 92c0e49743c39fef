package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.w0_2;

import app.callbacks.CallbackAdapter;
import app.callbacks.DetailCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.report.Report;

import pq.d_2;
import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import session.AppSession;

import vq.f_2;

/**
 * Streaming detail state. media, report and favorite are the LiveData kept. state is derived once,
 * when the view model is built.
 */
public class StreamingDetailViewModel
  extends ViewModel
{
  public final a_2 disposables = new a_2();
  public final o0_2<Media> media;
  public final o0_2<Report> report;
  public final o0_2<MediaCatalog> favorite;
  public final AppSession configuration;
  public final ApiClient repository;
  public final w0_2 state;
  
  public StreamingDetailViewModel(ApiClient repository, AppSession configuration)
  {
    // LiveData instances that are created but never kept
    new o0_2<>();
    new o0_2<>();
    new o0_2<>();
    new o0_2<>();
    new o0_2<>();
    media = new o0_2<>();
    report = new o0_2<>();
    favorite = new o0_2<>();
    this.repository = repository;
    this.configuration = configuration;
    // Built in the constructor from repository.auth.get(), so the repository's auth must be ready
    // before this view model is created.
    state = k0_2.a(((d_2) repository.auth.get().a(pp.b_2.d)).f(hr.a_2.c).c(oq.b_2.a()));
  }
  
  public final void getMedia(String id)
  {
    // The language code is read on every call, so a preference change affects the next request.
    String languageCode = configuration.preferences().languageCode;
    h_2 request = androidx.viewpager.widget.a_2.f(repository.service.fetchStreamingMedia(id, languageCode).g(hr.a_2.b));
    CallbackAdapter resultHandler = new CallbackAdapter(media);
    DetailCallback errorHandler = new DetailCallback(this);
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
