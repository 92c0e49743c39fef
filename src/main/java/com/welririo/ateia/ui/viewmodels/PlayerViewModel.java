/*
 * Backs the player screen: it fetches a media item's details on an io thread and sets them into
 * the media LiveData on the main thread. It also holds LiveData fields for streams, subtitles and
 * genres. The request observer joins a CompositeDisposable that onCleared empties, so a request
 * still running when the view model is discarded delivers nothing.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.CallbackAdapter;
import app.callbacks.MultiEventHandler;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.GenresByID;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.AnimeRepository;
import repository.ApiClient;

import streams.StreamLink;

import subtitle.SubtitleResponse;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PlayerViewModel extends ViewModel {

    public final ApiClient repository;
    public final AnimeRepository session;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> media;

    public final MutableLiveData<StreamLink> streams;
    public final MutableLiveData<SubtitleResponse> subtitles;

    public final MutableLiveData<GenresByID> genres;

    public PlayerViewModel(ApiClient repository, AnimeRepository session) {

        new MutableLiveData<>();
        this.media = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.streams = new MutableLiveData<>();
        this.subtitles = new MutableLiveData<>();
        this.genres = new MutableLiveData<>();
        this.repository = repository;
        this.session = session;
    }

    /**
     * Uses the token the caller passes rather than one read from a session, so the caller decides
     * which account the request is made for. The details go into media through CallbackAdapter,
     * and errors go to MultiEventHandler.
     */
    public final void loadMediaStream(String mediaId, String token) {
        Observable single = repository.api.getMediaDetail(
                        mediaId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(new CallbackAdapter(this.media),
                new MultiEventHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
