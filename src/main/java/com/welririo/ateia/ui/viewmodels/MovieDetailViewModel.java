package com.welririo.ateia.ui.viewmodels;

import a6.y_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.BrowserCallback;
import app.callbacks.CallbackAdapter;
import app.callbacks.DownloadCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.data.model.report.Report;

import credit.CreditsResponse;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import settings.AppSession;

import vq.f_2;

/**
 * Holds detail, credits and related lists for a movie. Requests and removals started here are
 * registered in disposables.
 */
public class MovieDetailViewModel extends ViewModel {

    public final y_2.c_2 requestState;
    public final ApiClient repository;
    public final AppSession session;
    public final a_2 disposables = new a_2();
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

        y_2.c_2.a_2 builder = new y_2.c_2.a_2();
        builder.d = true;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        // Same settings as the builder AnimeViewModel does not keep: d is true and the rest are
        // 12.
        this.requestState = builder.a();

        this.repository = repository;
        this.session = session;
    }

    public final void loadMovie(String mediaId) {
        // The session token is read per call, so a reload after a session change sends the new
        // token.
        String token = session.getSession().token;
        h_2 single = androidx.viewpager.widget.a_2.f(repository.api.getMediaDetail(mediaId, token)
                .g(hr.a_2.b));
        // The detail goes into media through CallbackAdapter, and errors go to BrowserCallback.
        f_2 observer = new f_2<>(new CallbackAdapter(this.media),
                new BrowserCallback(this, 0));
        single.c(observer);
        disposables.c(observer);
    }

    public final void removeFromFavorites(Media media) {

        // The log line is written before the removal is scheduled, so it appears even if the
        // removal later fails.
        hz.a_2.a.f("Filme removido dos Favoritos", new Object[0]);
        // The handle goes into disposables, so clearing the ViewModel reaches a removal that is
        // still pending.
        disposables.c(new wq.a_2(
                new DownloadCallback(this, media)).
                d(hr.a_2.b).a());
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
