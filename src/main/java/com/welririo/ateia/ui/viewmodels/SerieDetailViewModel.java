package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.ActivityEventHandler;
import app.callbacks.CallbackAdapter;
import app.callbacks.PreferenceAndConfigHandler;
import app.callbacks.DownloadMenuHandler;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.data.model.report.Report;

import api.models.CreditsResponse;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import managers.AdManager;
import repository.ApiClient;

import session.AppSession;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Detail state for one series. getMedia fills media, getRecommendations fills recommendations, and
 * removeFavorite runs a delete through DownloadMenuHandler (the add runs a save through SeriesSaveHandler).
 */
public class SerieDetailViewModel
  extends ViewModel
{
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final MutableLiveData<Media> media = new MutableLiveData<>();
  public final MutableLiveData<CreditsResponse> details = new MutableLiveData<>();
  public final MutableLiveData<Report> report = new MutableLiveData<>();
  public final MutableLiveData<MediaCatalog> favorite = new MutableLiveData<>();
  public final MutableLiveData<MediaCatalog> recommendations;
  /** The report result and the disposables, under the names the report listeners use. */
  public final MutableLiveData<Report> reportMutableLiveData = report;
  public final CompositeDisposable compositeDisposable = disposables;
  /** The series' comments, as loadComments delivers them. */
  public final MutableLiveData<MediaCatalog> comments = new MutableLiveData<>();
  public final AppSession configuration;
  public final ApiClient repository;
  /** The repository and the signed-in account's token, under the names the report listener uses. */
  public final ApiClient mediaRepository;
  public final AdManager tokenManager;
  
  public SerieDetailViewModel(ApiClient repository, AppSession configuration)
  {
    // LiveData instances that are created but never kept
    new MutableLiveData<>();
    recommendations = new MutableLiveData<>();
    new MutableLiveData<>();
    this.repository = repository;
    this.configuration = configuration;
    this.mediaRepository = repository;
    this.tokenManager = repository.adManager;
  }
  
  public final void getMedia(String id)
  {
    Observable request = this.repository.fetchMedia(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    CallbackAdapter resultHandler = new CallbackAdapter(media);
    ActivityEventHandler errorHandler = new ActivityEventHandler(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }
  
  /** The screen's name for getMedia. */
  public final void loadMedia(String id)
  {
    getMedia(id);
  }
  
  /** Loads the series again after a rating or a review was sent, so the new values show. */
  public final void refresh(String id)
  {
    getMedia(id);
  }
  
  public final void loadSerieDetails(String id)
  {
    getMedia(id);
  }
  
  /**
   * Unlike getMedia, this goes through repository.service directly. The language code is read from
   * configuration on each call, so a changed preference applies to the next request.
   */
  public final void getRecommendations(int id)
  {
    String languageCode = configuration.preferences().languageCode;
    Observable request = this.repository.service.getSeriesRelated(id, configuration.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(recommendations, 0);
    ActivityEventHandler errorHandler = new ActivityEventHandler(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }
  
  /** Loads the comments of the series id into comments, the way getRecommendations loads its titles. */
  public final void loadComments(int id)
  {
    Observable request = this.repository.service.getSeriesComments(id, configuration.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    PreferenceAndConfigHandler resultHandler = new PreferenceAndConfigHandler(comments, 0);
    ActivityEventHandler errorHandler = new ActivityEventHandler(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    disposables.add(observer);
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    // Every observer and disposable created in this class is added to disposables, which is what
    // this call acts on.
    disposables.clear();
  }
  
  /**
   * Logs first, then starts the delete. Its disposable joins disposables, so onCleared covers it
   * like the fetches.
   */
  public final void removeFavorite(Series series)
  {
    Object[] args = new Object[0];
    Timber.d("Série removido dos Favoritos", args);
    DownloadMenuHandler removal = new DownloadMenuHandler(this, series);
    Disposable disposable = new CompletableFromAction(removal).subscribeOn(Schedulers.io()).subscribe();
    disposables.add(disposable);
  }
}
