/*
 * Handles the response of an authentication request, such as applying a coupon from settings. On
 * success it closes the dialog, saves the returned token, restarts through the splash screen and
 * finishes settings. On failure it shows a toast with a message and leaves the dialog open.
 */
package vb;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public final class LoginObserver implements Observer {

  public final SettingsActivity activity;
  public final Dialog dialog;

  public LoginObserver(SettingsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  @SuppressLint({"NotifyDataSetChanged"})
  public final void onNext(@NotNull Object result) {

    UserAuthInfo info = (UserAuthInfo) result;
    // The dialog is closed only here, on success; errors leave it open for another attempt.
    dialog.cancel();
    String token = info.getToken();
    SettingsActivity activity = this.activity;
    AppUtils.saveToken(activity, token);

    activity.startActivity(new Intent(activity, SplashActivity.class));
    activity.finish();

  }

  @Override
  public final void onSubscribe(@NotNull Disposable d) {
  }

  @Override
  public final void onError(@NotNull Throwable e) {

    if (e instanceof HttpException) {
      try {
        // For HTTP errors the body is parsed as JSON with a "message" field, so
        // {"message":"Invalid coupon"} shows "Invalid coupon". A body that cannot be read or
        // parsed only prints a stack trace and shows no toast.
        JSONObject jObjError = new JSONObject(((HttpException)e).response().errorBody().string());
        String errorMessage = jObjError.getString("message");
        Toast.makeText(this.activity, errorMessage, Toast.LENGTH_SHORT).show();

      } catch (IOException | JSONException ex) {

            ex.printStackTrace();
      }
    } else {
           // Non-HTTP failures, such as connection errors, print a stack trace and show the
           // exception message to the user.
           e.printStackTrace();
           // getMessage() can be null; in that case toString() still gives at least the exception
           // class name.
           String failureMessage = e.getMessage() != null ? e.getMessage() : e.toString();
           Toast.makeText(this.activity, failureMessage, Toast.LENGTH_SHORT).show();
    }

  }

  @Override
  public final void onComplete() {
  }
}
