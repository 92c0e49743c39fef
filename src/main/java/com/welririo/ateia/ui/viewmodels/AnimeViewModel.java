/*
 * Holds the state of the anime screens: LiveData fields that the UI observes, two paging
 * configurations, and two request methods. Each request fetches from the network or the anime
 * repository on an io thread and delivers on the main thread. Every request's observer is added to
 * one CompositeDisposable, which onCleared empties, so a request still running when the view model
 * is discarded delivers nothing. The session token is read at each call, not at construction, so a
 * sign-in between calls is picked up.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.CallbackAdapter;
import app.callbacks.ContentCommitCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.report.Report;

import api.models.CreditsResponse;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.AnimeRepository;
import repository.ApiClient;

import session.AppSession;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnimeViewModel extends ViewModel {

    /**
     * Paging settings for lists loaded four items at a time. A new page is fetched when the
     * visible position comes within four items of the loaded end, and the first load asks for
     * five. Placeholders are off, so build() requires the prefetch distance to stay above zero.
     */
    public final PagedList.Config playerOptions;
    public final ApiClient mediaRepository;
    public final AnimeRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AppSession session;
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<String> text = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> resume = new MutableLiveData<>();
    public final MutableLiveData<MediaCatalog> notifications;
    public final MutableLiveData<MediaCatalog> episodeList;
    /** The episodes of the anime's chosen season (the details screen requests and shows them). */
    public final MutableLiveData<MediaCatalog> episodes = new MutableLiveData<>();
    //
    public AnimeViewModel(AnimeRepository source,
                          ApiClient mediaRepository,
                          AppSession session) {

        new MutableLiveData<>();
        this.notifications = new MutableLiveData<>();
        this.episodeList = new MutableLiveData<>();
        new MutableLiveData<>();

        // This configuration is built but not kept
        PagedList.Config.Builder optionsBuilder = new PagedList.Config.Builder();
        optionsBuilder.setEnablePlaceholders(true);
        optionsBuilder.setPageSize(12);
        optionsBuilder.setPrefetchDistance(12);
        optionsBuilder.setInitialLoadSizeHint(12);
        optionsBuilder.build();

        PagedList.Config.Builder playerBuilder = new PagedList.Config.Builder();
        playerBuilder.setEnablePlaceholders(false);
        playerBuilder.setPageSize(4);
        playerBuilder.setPrefetchDistance(4);
        playerBuilder.setInitialLoadSizeHint(5);
        this.playerOptions = playerBuilder.build();


        this.repository = source;
        this.mediaRepository = mediaRepository;
        this.session = session;
    }

    /**
     * Requests a page from getAnimeComments with the current session token and sets the result
     * into episodeList, not episodes. setValue is safe here because delivery is switched to the
     * main thread first. Errors go to ContentCommitCallback.
     */
    public final void loadEpisodes(int page) {
        String token = session.getSession().token;
        Observable single = mediaRepository.api.getAnimeComments(page,
                token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(this.episodeList::setValue, new ContentCommitCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void searchMedia(String s) {
        // Aqui deverá ocorrer a busca por anime ou animes
        Observable single = repository.findMedia(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The CallbackAdapter wraps the media LiveData, so a found result ends up in media. Errors
        // share ContentCommitCallback with loadEpisodes.
        LambdaObserver observer = new LambdaObserver<>(new CallbackAdapter(this.media),
                new ContentCommitCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes every observer added so far but leaves the container usable, unlike
        // dispose().
        disposables.clear();
    }
}
