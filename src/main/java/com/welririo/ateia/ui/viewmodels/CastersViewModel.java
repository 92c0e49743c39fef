/*
 * Holds the state of the casters list: paging settings, two String LiveData fields for the UI to
 * observe, and a CompositeDisposable that onCleared empties. It starts no requests itself; the
 * repository is only stored.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

public class CastersViewModel extends ViewModel {

    public final PagedList.Config options;
    public final ApiClient repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> casters;
    /** The casters query the home screen's casters dialog sets ("allCasters"); each value pages anew. */
    public final MutableLiveData<String> query = new MutableLiveData<>();
    //
    public CastersViewModel(ApiClient repository) {

        new MutableLiveData<>();
        this.casters = new MutableLiveData<>();
        new MutableLiveData<>();

        // Twelve-item pages with a twelve-item prefetch distance, so scrolling within twelve items
        // of the loaded end fetches the next page. Placeholders are off, so build() throws if the
        // prefetch distance is set to zero.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.options = builder.build();


        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
