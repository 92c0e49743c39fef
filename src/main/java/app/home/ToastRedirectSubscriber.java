package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import api.models.MessageResponse;

import com.welririo.ateia.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * On success it shows the server's message and signs out, which opens the splash screen.
 */
public final class ToastRedirectSubscriber implements Observer {

    public final HomeFragment2 fragment;

    public ToastRedirectSubscriber(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;

        Context context = this.fragment.requireContext();
        Toast.makeText(context, messageResponse.getMessage(), Toast.LENGTH_SHORT).show();
        // The deleted account's token is of no use any more: signed out here (LogoutClickListener
        // mode 0), the app restarts at the splash screen.
        new LogoutClickListener(this.fragment, 0).onClick(null);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
       
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {

        // On error it only shows the throwable's message, and the user stays on this screen.
        Toast.makeText(this.fragment.requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
