/*
 * Holds only a CompositeDisposable, emptied in onCleared, so any subscription added to it is
 * disposed with the view model.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
