package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.CallbackAdapter;
import app.callbacks.MultiEventHandler;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.GenresByID;

import pq.h_2;

import qq.a_2;

import repository.AnimeRepository;
import repository.ApiClient;

import stream.StreamLink;

import subtitle.SubtitleResponse;

import vq.f_2;

/**
 * Player state holder. Only media is filled by this class; the request observer goes into
 * disposables.
 */
public class PlayerViewModel extends ViewModel {

    public final ApiClient repository;
    public final AnimeRepository session;
    public final a_2 disposables = new a_2();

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
     * The caller supplies the token rather than it being read from a session, so the caller
     * decides which token applies.
     */
    public final void loadMediaStream(String mediaId, String token) {
        h_2 single = androidx.viewpager.widget.a_2.f(repository.api.getMediaDetail(
                        mediaId, token)
                .g(hr.a_2.b));
        // The detail goes into media through CallbackAdapter, and errors go to MultiEventHandler.
        f_2 observer = new f_2<>(new CallbackAdapter(this.media),
                new MultiEventHandler(this));
        single.c(observer);
        disposables.c(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
