/*
 * Takes the first quoted file: value ending in mp4 from a response body and resolves it as one
 * option labelled "Normal", or reports onError if none matches.
 */
package app.extract;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;
import timber.log.Timber;

public final class Mp4RegexCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public Mp4RegexCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE).matcher(response);

        String file = matcher.find() ? matcher.group(1) : null;

        Timber.d("URI %s", file);

        QualityOption item = new QualityOption();
        item.label = "Normal";
        item.url = file;
        // The item is built before the check but added only for a non-null match, so an empty list
        // signals failure.
        if (file != null) links.add(item);

        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(links, false);
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
