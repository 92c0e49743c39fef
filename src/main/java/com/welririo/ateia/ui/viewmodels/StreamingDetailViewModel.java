/*
 * Holds the detail of one streamed item. getMedia fetches the stream by id with the session token.
 * A CallbackAdapter built around media takes the value, and a DetailCallback that gets this view
 * model takes any error. state mirrors the stream from repository.auth as a LiveData. Fetch
 * observers live in disposables and are disposed in onCleared. The state subscription is not kept
 * there, since LiveDataReactiveStreams manages it.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.callbacks.CallbackAdapter;
import app.callbacks.DetailCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.report.Report;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import session.AppSession;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

public class StreamingDetailViewModel
  extends ViewModel
{
  public final CompositeDisposable disposables = new CompositeDisposable();
  /** The same subscriptions, under the name the favourite listeners use. */
  public final CompositeDisposable compositeDisposable = disposables;
  public final MutableLiveData<Media> media;
  public final MutableLiveData<Report> report;
  public final MutableLiveData<MediaCatalog> favorite;
  public final AppSession configuration;
  public final ApiClient repository;
  public final LiveData state;
  
  public StreamingDetailViewModel(ApiClient repository, AppSession configuration)
  {
    // LiveData instances that are created but never kept
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    media = new MutableLiveData<>();
    report = new MutableLiveData<>();
    favorite = new MutableLiveData<>();
    this.repository = repository;
    this.configuration = configuration;
    // toFlowable with DROP discards items that arrive while the downstream has no outstanding
    // request. fromPublisher subscribes only while the LiveData has active observers and cancels
    // when they go, so each activation starts a fresh subscription on a new thread, and values are
    // delivered on the main thread.
    state = LiveDataReactiveStreams.fromPublisher(((Flowable) repository.auth.get().toFlowable(BackpressureStrategy.DROP)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()));
  }
  
  public final void getMedia(String id)
  {
    String languageCode = configuration.preferences().languageCode;
    // The token is read from configuration on every call, so a changed token applies to the next
    // request.
    Observable request = repository.service.getStream(id, configuration.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    CallbackAdapter resultHandler = new CallbackAdapter(media);
    DetailCallback errorHandler = new DetailCallback(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    // Earlier requests are not cancelled, so if getMedia runs twice, media may receive the answers
    // in either order.
    disposables.add(observer);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    // Disposes every pending getMedia request. state is unaffected, because its subscription
    // depends only on active observers.
    disposables.clear();
  }
}
