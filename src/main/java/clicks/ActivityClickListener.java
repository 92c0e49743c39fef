/*
 * Handles the sign-up button. Once the activity's validator passes, it hides the keyboard, reads
 * the three fields, swaps the form for the loader and sends the register request on the io
 * scheduler, with results handled on the main thread. On success the returned access token is
 * saved through AppUtils, RegistrationSucess is started and the activity finishes. On failure the
 * form comes back and a toast shows the server's message or the general text.
 */
package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.register.RegisterActivity;
import com.welririo.ateia.ui.register.RegistrationSucess;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import api.models.MessageResponse;
import app.listeners.AppUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The sign-up button of RegisterActivity (kind 1): once name, e-mail and password pass the
 * checks, the account is created on the server; its token is stored, so the new user is signed
 * in, and RegistrationSucess follows. A refused sign-up (e.g. an e-mail already taken) shows the
 * server's message and brings the form back.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final int kind;

    public ActivityClickListener(RegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RegisterActivity activity = this.activity;
        activity.validator.clear();
        // A failed validation stops here, before the keyboard is hidden or anything is sent.
        if (!activity.validator.validate()) {
            return;
        }
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Name and e-mail are trimmed of surrounding spaces, while the password is sent exactly as
        // typed, so leading or trailing spaces in it count.
        String name = activity.binding.nameInput.getEditText().getText().toString().trim();
        String email = activity.binding.emailInput.getEditText().getText().toString().trim();
        String password = activity.binding.passwordInput.getEditText().getText().toString();
        // The form is hidden while the request runs, so the button cannot be pressed again until
        // onError shows the form once more.
        activity.binding.loader.setVisibility(View.VISIBLE);
        activity.binding.formContainer.setVisibility(View.GONE);
        activity.dataSource.api.register(name, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageResponse response) {
                        // The token is saved before the next screen starts, so the user is already
                        // signed in there.
                        AppUtils.saveToken(activity, response.getAccessToken());
                        activity.startActivity(new Intent(activity, RegistrationSucess.class));
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.binding.loader.setVisibility(View.GONE);
                        activity.binding.formContainer.setVisibility(View.VISIBLE);
                        String message = activity.getString(R.string.registration_failed);
                        // Only an HTTP error with a body can carry the server's message; network
                        // failures and other exceptions keep the general registration_failed text.
                        if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
                            try {
                                // The error body is parsed as a JSON object, and its "message"
                                // string replaces the general text.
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
                });
    }
}
