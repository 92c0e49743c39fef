package com.welririo.ateia.ui.viewmodels;

import a6.y_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.CallbackAdapter;
import app.callbacks.ContentCommitCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.report.Report;

import credit.CreditsResponse;

import pq.h_2;

import qq.a_2;

import repository.AnimeRepository;
import repository.ApiClient;

import settings.AppSession;

import vq.f_2;

/**
 * Holds anime search results and episode pages for one screen. Every request started here is added
 * to disposables, which onCleared reaches.
 */
public class AnimeViewModel extends ViewModel {

    public final y_2.c_2 playerOptions;
    public final ApiClient mediaRepository;
    public final AnimeRepository repository;
    public final a_2 disposables = new a_2();
    public final AppSession session;
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<String> text = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> resume = new MutableLiveData<>();
    public final MutableLiveData<MediaCatalog> notifications;
    public final MutableLiveData<MediaCatalog> episodeList;
    //
    public AnimeViewModel(AnimeRepository source,
                          ApiClient mediaRepository,
                          AppSession session) {

        new MutableLiveData<>();
        this.notifications = new MutableLiveData<>();
        this.episodeList = new MutableLiveData<>();
        new MutableLiveData<>();

        // This configuration is built but not kept
        y_2.c_2.a_2 optionsBuilder = new y_2.c_2.a_2();
        optionsBuilder.d = true;
        optionsBuilder.b(12);
        optionsBuilder.b = 12;
        optionsBuilder.c = 12;
        optionsBuilder.a();

        y_2.c_2.a_2 playerBuilder = new y_2.c_2.a_2();
        playerBuilder.d = false;
        playerBuilder.b(4);
        playerBuilder.b = 4;
        playerBuilder.c = 5;
        // Unlike the builder above, this one is kept. It differs only in d set to false and a last
        // value of 5 instead of 12.
        this.playerOptions = playerBuilder.a();


        this.repository = source;
        this.mediaRepository = mediaRepository;
        this.session = session;
    }

    public final void loadEpisodes(int page) {
        // The token is read on each call, so a page request uses whatever session is current then,
        // not the one at construction.
        String token = session.getSession().token;
        h_2 single = androidx.viewpager.widget.a_2.f(mediaRepository.api.getAnimeComments(page,
                token).g(hr.a_2.b));
        // Pages go to episodeList through setValue, which LiveData accepts only on the main
        // thread. Errors go to ContentCommitCallback.
        f_2 observer = new f_2<>(this.episodeList::setValue, new ContentCommitCallback(this));
        single.c(observer);
        // Registering the observer here keeps it reachable from onCleared after the screen goes
        // away.
        disposables.c(observer);
    }

    public final void searchMedia(String s) {
        // Aqui deverá ocorrer a busca por anime ou animes
        h_2 single = androidx.viewpager.widget.a_2.f(repository.findMedia(s).g(hr.a_2.b));
        f_2 observer = new f_2<>(new CallbackAdapter(this.media),
                new ContentCommitCallback(this));
        single.c(observer);
        disposables.c(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Observers from both loadEpisodes and searchMedia were added to disposables, so this is
        // the single teardown point for them.
        disposables.d();
    }
}
