/*
 * Backs the movie details screens: it loads a movie and its related titles, removes favourites on
 * an io thread, and exposes LiveData fields plus aliases of its own fields. loadMovie delivers on
 * the main thread and uses setValue, while loadRelated stays off the main thread and uses
 * postValue. Every subscription joins one CompositeDisposable that onCleared empties, so
 * unfinished work is disposed with the view model.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.BrowserCallback;
import app.callbacks.CallbackAdapter;
import app.callbacks.DownloadCallback;

import api.models.MediaCatalog;
import app.api.ApiService;

import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.data.model.report.Report;

import api.models.CreditsResponse;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import session.AppSession;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MovieDetailViewModel extends ViewModel {

    /**
     * Paging settings with placeholders on: twelve items per page, the next page fetched when
     * scrolling comes within twelve items of the loaded end, and twelve items in the first load.
     */
    public final PagedList.Config requestState;
    public final ApiClient repository;
    public final AppSession session;
    public final CompositeDisposable disposables = new CompositeDisposable();
    //
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> credits = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> castCredits = new MutableLiveData<>();
    public final MutableLiveData<MediaCatalog> catalog = new MutableLiveData<>();
    public final MutableLiveData<Report> report;
    public final MutableLiveData<Resume> resume;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Cast> cast;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<MediaCatalog> related;
    /** The same objects under the names the details screens use. */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * reportLiveData and castDetail point to the same LiveData objects as report and cast, so a
     * value set through one name is seen by observers of the other.
     */
    public final MutableLiveData<Report> reportLiveData;
    public final MutableLiveData<Cast> castDetail;
    /**
     * settingsManager and authManager both refer to the injected session, and api is the
     * repository's api, read once at construction.
     */
    public final AppSession settingsManager;
    public final AppSession authManager;
    public final ApiService api;
    //
    public MovieDetailViewModel(ApiClient repository,
                                AppSession session) {

        new MutableLiveData<>();
        this.report = new MutableLiveData<>();
        this.resume = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.cast = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.related = new MutableLiveData<>();

        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.requestState = builder.build();

        this.repository = repository;
        this.session = session;
        this.reportLiveData = report;
        this.castDetail = cast;
        this.settingsManager = session;
        this.authManager = session;
        this.api = repository.api;
    }

    /** Loads the titles related to the movie into related. */
    public final void loadRelated(String mediaId) {
        // There is no observeOn here, so values arrive on an io thread and postValue hands them to
        // the main thread. Errors are only logged.
        LambdaObserver observer = new LambdaObserver<MediaCatalog>(related::postValue,
                error -> Timber.d(error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // mediaId must be decimal integer text, or parseInt throws NumberFormatException before
        // any request is made; for example "42" becomes 42 but "42a" throws.
        repository.api.getMediaRelated(Integer.parseInt(mediaId), session.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Fetches the movie's details with the current session token and sets them into media on the
     * main thread through CallbackAdapter. Errors go to BrowserCallback with the argument 0.
     */
    public final void loadMovie(String mediaId) {
        String token = session.getSession().token;
        Observable single = repository.api.getMediaDetail(mediaId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(new CallbackAdapter(this.media),
                new BrowserCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void removeFromFavorites(Media media) {

        Timber.d("Filme removido dos Favoritos", new Object[0]);
        // The DownloadCallback action runs once on an io thread when subscribed. Keeping the
        // Disposable lets onCleared cancel it if it has not started.
        disposables.add(new CompletableFromAction(
                new DownloadCallback(this, media)).
                subscribeOn(Schedulers.io()).subscribe());
    }


    /** Removes an anime from the local favourites (the anime screen's list button, signed out). */
    public final void remove(Animes anime) {
        // Deletes the anime through animeDao on an io thread; nothing reports completion back to
        // the screen.
        disposables.add(new CompletableFromAction(() -> repository.animeDao.deleteAnime(anime))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
