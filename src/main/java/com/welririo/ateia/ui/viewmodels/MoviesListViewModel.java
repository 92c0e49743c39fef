/*
 * Exposes several stored and remote lists as LiveData built from RxJava streams, and runs two
 * clearing actions on an io thread. Each list is wrapped with
 * LiveDataReactiveStreams.fromPublisher, which subscribes to its source only while the LiveData
 * has active observers and cancels when they leave, so nothing is fetched until a screen observes
 * it. The recommendation limit and the continue-watching user id are read once, in the
 * constructor. The clearing actions add their Disposables to one CompositeDisposable that
 * onCleared empties.
 */
package com.welririo.ateia.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.MovieApi;

import callbacks.ClearFavoritesCallback;
import app.callbacks.MoviesAccountRunnable;

import io.reactivex.BackpressureStrategy;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import managers.NetworkStatus;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MoviesListViewModel extends ViewModel {

    public final ApiClient repository;

    public final CompositeDisposable disposables =
            new CompositeDisposable();

    public final LiveData favorites;

    public final LiveData history;
    public NetworkStatus preferencesManager;
    public SharedPreferences sharedPreferences;
    public final LiveData watchlist;
    public final LiveData recommended;
    public final LiveData watched;
    public final LiveData continueWatching;
    /** The history and the continue-watching list again, under the names the home screen reads. */
    public final LiveData historyLiveData;
    public final LiveData profileHistoryLiveData;
    /** The stored notifications; the home screen shows its content once they are read. */
    public final LiveData flagsLiveData;

    public MoviesListViewModel(ApiClient repository, NetworkStatus preferencesManager, SharedPreferences sharedPreferences) {

        new MutableLiveData<>();
        this.repository = repository;
        this.preferencesManager = preferencesManager;
        this.sharedPreferences = sharedPreferences;

        // The first source is an Observable from retrofitHolder. DROP turns each Observable into a
        // Flowable that discards items arriving while downstream has no outstanding request,
        // instead of buffering them.
        Observable favoritesSource = repository.retrofitHolder.get();
        BackpressureStrategy flowable = BackpressureStrategy.DROP;
        Flowable favoritesFlowable = favoritesSource.toFlowable(flowable);
        // One newThread scheduler is shared, but each subscribeOn subscription gets its own new
        // thread, so every active list loads on a separate thread.
        Scheduler scheduler = Schedulers.newThread();

        // observeOn(mainThread) makes each value reach the LiveData on the main thread.
        this.favorites = LiveDataReactiveStreams.fromPublisher(
                favoritesFlowable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()));
        //
        this.history = LiveDataReactiveStreams.fromPublisher(
                repository.favoritesApi.getAll().toFlowable(flowable)
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));
        //
        this.watchlist = LiveDataReactiveStreams.fromPublisher(
                repository.historyApi.getAll().toFlowable(flowable)
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));
        //
        int limit = preferencesManager.getConfig().getLimit();
        MovieApi movieApi = repository.movieApi;
        // Uses the limit read from the config once, just above; a later change of that limit does
        // not reach recommended until a new view model is built.
        this.recommended = LiveDataReactiveStreams.fromPublisher(
                movieApi.getRecommended(limit).toFlowable(flowable)
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));

        this.watched = LiveDataReactiveStreams.fromPublisher(
                ((Flowable) repository.watchlistApi.getAll().toFlowable(flowable))
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));
        //
        LiveDataReactiveStreams.fromPublisher(
                repository.recommendApi.getAll().toFlowable(flowable)
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));
        //
        this.continueWatching = LiveDataReactiveStreams.fromPublisher(
                movieApi.getContinueWatching(
                                preferencesManager.getSession().getUserId()).toFlowable(flowable)
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));
        // Sharing the same objects means that observing both names still makes only one
        // subscription to each source.
        this.historyLiveData = history;
        this.profileHistoryLiveData = continueWatching;
        this.flagsLiveData = LiveDataReactiveStreams.fromPublisher(
                repository.notificationsDao.getNotifications().toFlowable(flowable)
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Runs ClearFavoritesCallback, built with the repository and 0, once on an io thread. The log
     * line is written on the caller's thread before the work starts.
     */
    public final void clearFavorites() {
        Timber.d("Meu Favorito foi limpo...", new Object[0]);
        this.disposables.add(
                new CompletableFromAction(
                        new ClearFavoritesCallback(
                                repository, 0)).subscribeOn(Schedulers.io()).subscribe());
    }

    public final void clearHistory() {
        // The main_account flag is computed on the calling thread when clearHistory is called.
        // MoviesAccountRunnable then runs with that fixed value on an io thread.
        Timber.d("O hist\u00f3rico foi limpo...", new Object[0]);
        // main_account is read at call time, from the sharedPreferences the factory set after
        // construction; when missing, an account that has chosen no profile counts as its main account.
        this.disposables.add(
                new CompletableFromAction(
                        new MoviesAccountRunnable(this, this.sharedPreferences.getBoolean("main_account",
                                this.preferencesManager.getProfile().getId() == null)))
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }
    //

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes pending clearing actions but does not touch the LiveData subscriptions,
        // which end when their observers go away.
        disposables.clear();
    }

}
