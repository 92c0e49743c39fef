/*
 * An RxJava observer for the cancelSubscription request that SubscriptionCheckClickListener sends
 * for the "stripe" type. For each item it shows a fixed subscription-ended message, opens
 * SplashActivity and finishes the fragment's activity. Completion, subscription and errors are all
 * ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SubscriptionExpiredSubscriber implements Observer {

    public final HomeFragment2 fragment;

    public SubscriptionExpiredSubscriber(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast only checks that the item is a UserAuthInfo, throwing ClassCastException
        // otherwise; none of its fields are read.
        final UserAuthInfo userAuthInfo = (UserAuthInfo) obj;

        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the answer arrives.
        AppUtils.showMessage(this.fragment.requireActivity(), "Sua assinatura terminou!");
        this.fragment.startActivity((new Intent(this.fragment.requireActivity(), SplashActivity.class)));
        this.fragment.requireActivity().finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * An error is dropped: no message appears and the user stays on the current screen.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {

    }
}
