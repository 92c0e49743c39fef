/*
 * Backs the home screen: it sends user suggestions to the server and exposes LiveData for
 * suggestions, related titles and the home feed. The suggestion request runs on an io thread and
 * its result is set on the main thread. Its observer joins a CompositeDisposable that onCleared
 * empties, which stops a request still running when the view model is discarded.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.MultiTaskCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.model.suggestions.Suggest;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiClient;

import session.AppSession;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeViewModel extends ViewModel {

    public final ApiClient repository;
    public final AppSession session;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Suggest> suggestions = new MutableLiveData<>();
    public final MutableLiveData<MediaCatalog> related = new MutableLiveData<>();
    /** The repository and the disposables again, under the names the home screen reads. */
    public final ApiClient mediaRepository;
    /**
     * Same instance as disposables, so observers added under either name are disposed by
     * onCleared.
     */
    public final CompositeDisposable compositeDisposable = disposables;
    /** The home feed (media/mobile), as the home screen's status request delivers it. */
    public final MutableLiveData<MediaCatalog> statusLiveData = new MutableLiveData<>();


    public HomeViewModel(ApiClient repository,
                         AppSession session) {

        this.repository = repository;
        this.session = session;
        this.mediaRepository = repository;
    }

    /**
     * The token is read from the session at call time. The server's answer goes into suggestions,
     * and errors go to MultiTaskCallback with the argument 0.
     */
    public final void loadSuggestions(String body, String email) {
        String token = session.getSession().token;
        Observable single = repository.api.sendSuggestion(
                        token, body, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(this.suggestions::setValue, new MultiTaskCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
