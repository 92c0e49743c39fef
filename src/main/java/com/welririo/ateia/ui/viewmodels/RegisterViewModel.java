package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import qq.a_2;

/**
 * Holds only a disposables container, handed to d() in onCleared.
 */
public class RegisterViewModel extends ViewModel {

    public final a_2 disposables = new a_2();


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }

}
