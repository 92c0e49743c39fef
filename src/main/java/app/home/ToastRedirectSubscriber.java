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
 * On success it shows a toast and opens the splash screen. The response contents are not read.
 */
public final class ToastRedirectSubscriber implements Observer {

    public final HomeFragment2 fragment;

    public ToastRedirectSubscriber(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;

        Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
        Context context = this.fragment.requireContext();
        Toast.makeText(context, (CharSequence)null, Toast.LENGTH_SHORT).show();
        // The current activity is not finished, so it stays on the back stack.
        this.fragment.requireActivity().startActivity(intent);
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
