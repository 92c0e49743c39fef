package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionExpiredSubscriber implements pq.j_2 {

    public final HomeFragment2 fragment;

    public SubscriptionExpiredSubscriber(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull Object obj) {
        final UserAuthInfo userAuthInfo = (UserAuthInfo) obj;

        AppUtils.showMessage(this.fragment.requireActivity(), "Sua assinatura terminou!");
        this.fragment.startActivity((new Intent(this.fragment.requireActivity(), SplashActivity.class)));
        this.fragment.requireActivity().finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void b(@NotNull qq.b_2 disposable) {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {

    }
}
