/*
 * Accepts a UserAuthInfo and does nothing with it; errors, subscription and completion are also
 * ignored. The cast in onNext throws ClassCastException for any other value type.
 */
package ui.actions;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class UserAuthObserver implements Observer {
    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
