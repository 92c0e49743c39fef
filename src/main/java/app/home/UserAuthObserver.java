/*
 * Observer whose onNext only casts the emitted value to UserAuthInfo. Subscription, errors and
 * completion are all ignored.
 */
package app.home;

import android.annotation.SuppressLint;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class UserAuthObserver implements Observer {
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        // An emission of any other type throws ClassCastException here.
        UserAuthInfo userInfo = (UserAuthInfo)obj;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
