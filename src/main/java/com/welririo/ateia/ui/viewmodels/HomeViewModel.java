package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.MultiTaskCallback;

import api.models.MediaCatalog;

import com.welririo.ateia.data.model.suggestions.Suggest;

import pq.h_2;

import qq.a_2;

import repository.ApiClient;

import settings.AppSession;

import vq.f_2;

/**
 * Sends suggestions and exposes the reply. The request observer is registered in disposables for
 * teardown.
 */
public class HomeViewModel extends ViewModel {

    public final ApiClient repository;
    public final AppSession session;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<Suggest> suggestions = new MutableLiveData<>();
    public final MutableLiveData<MediaCatalog> related = new MutableLiveData<>();


    public HomeViewModel(ApiClient repository,
                         AppSession session) {

        this.repository = repository;
        this.session = session;
    }

    /**
     * Posts body and email with the current session token through sendSuggestion. The reply lands
     * in suggestions.
     */
    public final void loadSuggestions(String body, String email) {
        String token = session.getSession().token;
        h_2 single = androidx.viewpager.widget.a_2.f(repository.api.sendSuggestion(
                        token, body, email)
                .g(hr.a_2.b));
        // setValue is accepted only on the main thread, so the single must deliver there. Failures
        // go to MultiTaskCallback.
        f_2 observer = new f_2<>(this.suggestions::setValue, new MultiTaskCallback(this, 0));
        single.c(observer);
        disposables.c(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
