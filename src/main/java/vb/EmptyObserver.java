/*
 * Observer whose callbacks do nothing beyond the cast in onNext, so a subscription using it
 * discards both results and errors. Any value that is not a UserAuthInfo throws ClassCastException
 * there.
 */
package vb;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class EmptyObserver implements Observer {

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object v) {
        UserAuthInfo info = (UserAuthInfo)v;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
