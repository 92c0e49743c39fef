/*
 * Resolves the first quoted file: value in a response, whatever its extension, as a single option
 * labelled "Normal".
 */
package app.extract;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;

public final class RegexFileCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public RegexFileCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(response);
        String group = matcher.find() ? matcher.group(1) : null;

        QualityOption item = new QualityOption();
        item.label = "Normal";
        item.url = group;
        // Only a found value is added, so no match leaves the list empty and leads to onError.
        if (group != null) links.add(item);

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
