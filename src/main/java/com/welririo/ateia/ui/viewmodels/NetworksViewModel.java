package com.welririo.ateia.ui.viewmodels;

import a6.y_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.ConfigCallbackAdapter;
import app.callbacks.ServiceCallback;

import com.welririo.ateia.data.model.genres.GenresByID;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import vq.f_2;

/**
 * Loads the network list into networks. The request observer is registered in disposables for
 * teardown.
 */
public class NetworksViewModel extends ViewModel {

    public final y_2.c_2 options;
    public final ApiClient repository;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenresByID> networks;
    public final MutableLiveData<String> errors;

    //
    public NetworksViewModel(ApiClient repository) {

        new MutableLiveData<>();
        this.networks = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();

        y_2.c_2.a_2 builder = new y_2.c_2.a_2();
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        // Same values as in CastersViewModel: d is false and the rest are 12.
        this.options = builder.a();


        this.repository = repository;
    }

    public final void loadNetworks() {
        ApiClient repository = this.repository;
        // Here the token comes from the repository's own session rather than an injected one. It
        // is read anew on each call.
        String token = repository.session.getSession().token;
        h_2 single = androidx.viewpager.widget.a_2.f(repository.api.getNetworkList(token)
                .g(hr.a_2.b));
        // Results reach networks through ConfigCallbackAdapter; errors go to ServiceCallback.
        f_2 observer = new f_2<>(new ConfigCallbackAdapter(this.networks),
                new ServiceCallback(this, 0));
        single.c(observer);
        disposables.c(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
