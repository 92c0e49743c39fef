/*
 * Writes each response body, or the error's message, to the Timber debug log and reports to no one
 * else; it holds no callback.
 */
package app.extract;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;

import request.Listener;
import timber.log.Timber;

public final class LogResponseListener implements Listener {
    @Override
    @SuppressLint("TimberArgCount")
    public void onResponse(String response) {
        Timber.d("Response : %s", response);
    }

    @Override
    public void onError(ANError anError) {
        Timber.d("Error : %s", anError.getMessage());
    }
}
