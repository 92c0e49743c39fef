package com.welririo.ateia.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.MovieApi;

import callbacks.ClearFavoritesCallback;
import app.callbacks.MoviesAccountRunnable;

import pp.b_2;

import pq.d_2;

import qq.a_2;

import repository.ApiClient;

import settings.NetworkStatus;

/**
 * Exposes list streams as LiveData built once in the constructor. Later reassigning
 * preferencesManager or sharedPreferences does not rebuild them.
 */
public class MoviesListViewModel extends ViewModel {

    public final ApiClient repository;

    public final a_2 disposables =
            new a_2();

    public final LiveData favorites;

    public final LiveData history;
    public NetworkStatus preferencesManager;
    public SharedPreferences sharedPreferences;
    public final LiveData watchlist;
    public final LiveData recommended;
    public final LiveData watched;
    public final LiveData continueWatching;

    public MoviesListViewModel(ApiClient repository, NetworkStatus preferencesManager, SharedPreferences sharedPreferences) {

        new MutableLiveData<>();
        this.repository = repository;
        this.preferencesManager = preferencesManager;
        this.sharedPreferences = sharedPreferences;

        up.c_2 favoritesSource = repository.retrofitHolder.get();
        b_2<Object> flowable = b_2.d;
        d_2 favoritesFlowable = (d_2) favoritesSource.a(flowable);
        // Every stream below shares this one scheduler.
        ar.d_2 scheduler = hr.a_2.c;

        // fromPublisher subscribes when the LiveData gains an active observer and cancels when it
        // loses the last one. These streams are therefore never placed in disposables.
        this.favorites = LiveDataReactiveStreams.fromPublisher(
                favoritesFlowable.f(scheduler).c(oq.b_2.a()));
        //
        this.history = LiveDataReactiveStreams.fromPublisher(
                flowable.a(repository.favoritesApi.getAll())
                        .f(scheduler)
                        .c(oq.b_2.a()));
        //
        this.watchlist = LiveDataReactiveStreams.fromPublisher(
                flowable.a(repository.historyApi.getAll())
                        .f(scheduler)
                        .c(oq.b_2.a()));
        //
        int limit = preferencesManager.getConfig().getLimit();
        MovieApi movieApi = repository.movieApi;
        // The limit is read once here, so a changed config limit only applies to a newly built
        // ViewModel.
        this.recommended = LiveDataReactiveStreams.fromPublisher(
                flowable.a(movieApi.getRecommended(limit))
                        .f(scheduler)
                        .c(oq.b_2.a()));

        this.watched = LiveDataReactiveStreams.fromPublisher(
                ((d_2) repository.watchlistApi.getAll().a(flowable))
                        .f(scheduler)
                        .c(oq.b_2.a()));
        //
        LiveDataReactiveStreams.fromPublisher(
                flowable.a(repository.recommendApi.getAll())
                        .f(scheduler)
                        .c(oq.b_2.a()));
        //
        this.continueWatching = LiveDataReactiveStreams.fromPublisher(
                flowable.a(movieApi.getContinueWatching(
                                preferencesManager.getSession().getUserId()))
                        .f(scheduler)
                        .c(oq.b_2.a()));
    }

    public final void clearFavorites() {
        // The log line comes first. ClearFavoritesCallback then runs with the repository, and its
        // handle goes into disposables.
        hz.a_2.a.f("Meu Favorito foi limpo...", new Object[0]);
        this.disposables.c(
                new wq.a_2(
                        new ClearFavoritesCallback(
                                repository, 0)).d(hr.a_2.b).a());
    }

    public final void clearHistory() {
        hz.a_2.a.f("O hist\u00f3rico foi limpo...", new Object[0]);
        // main_account is read at call time, false when missing, from the sharedPreferences the
        // factory set after construction.
        this.disposables.c(
                new wq.a_2(
                        new MoviesAccountRunnable(this, this.sharedPreferences.getBoolean("main_account", false)))
                        .d(hr.a_2.b)
                        .a());
    }
    //

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }

}
