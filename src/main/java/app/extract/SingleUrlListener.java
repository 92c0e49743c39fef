/*
 * Hands the raw response to SourceResolver.extractFileUrl and, if it returns a url, reports it as
 * one "Normal" option with onResolved(list, false); a null result gives onError.
 */
package app.extract;

import app.resolver.VideoResolver;

import com.androidnetworking.error.ANError;

import request.Listener;
import timber.log.Timber;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class SingleUrlListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public SingleUrlListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        String s = SourceResolver.extractFileUrl(response);
        List<QualityOption> videoLinks = new ArrayList<>();
        // Only null is rejected, so an empty string would still become an option; the url is added
        // directly and does not go through LinkBuilder.addLink.
        if (s != null) {
            Timber.d("URL IS :%s", s);
            QualityOption f = new QualityOption();
            f.label = "Normal";
            f.url = s;
            videoLinks.add(f);
        }
        if (videoLinks.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(videoLinks, false);
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
