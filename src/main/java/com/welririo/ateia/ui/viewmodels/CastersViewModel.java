package com.welririo.ateia.ui.viewmodels;

import a6.y_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import qq.a_2;

import repository.ApiClient;

/**
 * Keeps the repository and a built options object. It starts no requests itself, yet still hands
 * disposables to d() on teardown.
 */
public class CastersViewModel extends ViewModel {

    public final y_2.c_2 options;
    public final ApiClient repository;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<String> casters;
    //
    public CastersViewModel(ApiClient repository) {

        new MutableLiveData<>();
        this.casters = new MutableLiveData<>();
        new MutableLiveData<>();

        y_2.c_2.a_2 builder = new y_2.c_2.a_2();
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        // Same values as in NetworksViewModel: d is false and the rest are 12.
        this.options = builder.a();


        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
