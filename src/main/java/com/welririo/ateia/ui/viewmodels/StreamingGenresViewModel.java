/*
 * Supplies a streaming category screen with three things. getGenres and loadGenres fetch the
 * category list with the app code. A ConfigCallbackAdapter built around genres takes the value,
 * and a GenresCallback that gets this view model takes any error. selectedGenre, also reachable as
 * selectedGenreId, holds the chosen category, and pagingConfig sets the page sizes for the lists
 * built from it.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.paging.PagedList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.ConfigCallbackAdapter;
import app.callbacks.GenresCallback;

import com.welririo.ateia.data.model.genres.GenresByID;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class StreamingGenresViewModel
  extends ViewModel
{
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
  public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
  /** The selected category, under the name the genre picker sets it by. */
  public final MutableLiveData<String> selectedGenreId = selectedGenre;
  /**
   * Pages hold 12 items with no placeholders. A prefetch distance of 12 asks for the next page
   * once the user is within one page of the loaded end. The first load asks for 12 items instead
   * of the library's default of three pages.
   */
  public final PagedList.Config pagingConfig;
  public final ApiClient repository;
  
  public StreamingGenresViewModel(ApiClient repository)
  {
    PagedList.Config.Builder builder = new PagedList.Config.Builder();
    builder.setEnablePlaceholders(false);
    builder.setPageSize(12);
    builder.setPrefetchDistance(12);
    builder.setInitialLoadSizeHint(12);
    pagingConfig = builder.build();
    this.repository = repository;
  }
  
  public final void getGenres()
  {
    ApiClient apiClient = repository;
    String languageCode = apiClient.session.preferences().languageCode;
    // The request is keyed by the app code from apiClient.code(), the same key SearchViewModel
    // uses.
    Observable request = apiClient.service.getCategoryList(apiClient.code()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    ConfigCallbackAdapter resultHandler = new ConfigCallbackAdapter(genres);
    GenresCallback errorHandler = new GenresCallback(this);
    LambdaObserver observer = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    request.subscribe(observer);
    // Each call adds another observer, and earlier requests stay live until onCleared.
    disposables.add(observer);
  }
  
  /** Loads the categories; the name the live TV screen calls it by. */
  public final void loadGenres()
  {
    getGenres();
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.clear();
  }
}
