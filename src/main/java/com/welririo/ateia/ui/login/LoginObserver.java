package com.welririo.ateia.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import api.models.MessageResponse;
import app.listeners.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Result of a sign-in of the login screen (e-mail and password, or Google): on success the
 * account's token is stored and the app starts again from the splash screen, now signed in; the
 * screens before it (a main screen whose drawer opened the login) close. A refused sign-in shows
 * the server's "message" and brings the form back.
 */
public final class LoginObserver implements Observer<MessageResponse> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MessageResponse response) {
        AppUtils.saveToken(activity, response.getAccessToken());
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finishAffinity();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.loginForm.setVisibility(View.VISIBLE);
        String message = activity.getString(R.string.login_failed);
        if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
            try {
                message = new JSONObject(((HttpException) e).response().errorBody().string()).getString("message");
            } catch (IOException | JSONException ignored) {
                // A body without a "message" keeps the general text.
            }
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
