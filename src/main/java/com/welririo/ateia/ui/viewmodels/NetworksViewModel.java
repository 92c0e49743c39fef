/*
 * Loads the network list for the current session and publishes it to the networks LiveData on the
 * main thread. It also holds paging settings and an errors LiveData for the screen. Its request
 * observer joins a CompositeDisposable that onCleared empties, so a pending request is disposed
 * with the view model.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.ConfigCallbackAdapter;
import app.callbacks.ServiceCallback;

import com.welririo.ateia.data.model.genres.GenresByID;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NetworksViewModel extends ViewModel {

    public final PagedList.Config options;
    public final ApiClient repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> networks;
    public final MutableLiveData<String> errors;

    //
    public NetworksViewModel(ApiClient repository) {

        new MutableLiveData<>();
        this.networks = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();

        // Twelve-item pages and a twelve-item prefetch distance; with placeholders off, build()
        // throws if prefetch is set to zero.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.options = builder.build();


        this.repository = repository;
    }

    public final void loadNetworks() {
        ApiClient repository = this.repository;
        // The token comes from the ApiClient's own session, read at each call.
        String token = repository.session.getSession().token;
        Observable single = repository.api.getNetworkList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // ConfigCallbackAdapter wraps networks as the success handler; failures go to
        // ServiceCallback with the argument 0.
        LambdaObserver observer = new LambdaObserver<>(new ConfigCallbackAdapter(this.networks),
                new ServiceCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
