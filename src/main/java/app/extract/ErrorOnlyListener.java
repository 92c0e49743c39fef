/*
 * Forwards only request failures: onError calls the callback's onError, while a successful
 * response is dropped and the callback hears nothing.
 */
package app.extract;

import app.resolver.VideoResolver;

import com.androidnetworking.error.ANError;

import request.Listener;

public final class ErrorOnlyListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public ErrorOnlyListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) { }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
