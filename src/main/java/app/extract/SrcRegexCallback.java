/*
 * Takes the first quoted src: value from a response body and resolves it as a single option
 * labelled "Normal", or reports onError when none is found.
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

public final class SrcRegexCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public SrcRegexCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        String content = null;
        Matcher matcher = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(response);
        if (matcher.find()) {
            content = matcher.group(1);
        }
        if (content != null) {
            Timber.d("URL IS :%s", content);
            // The URL is used as found, without LinkBuilder or sorting.
            QualityOption item = new QualityOption();
            item.label = "Normal";
            item.url = content;
            list.add(item);
        }
        if (list.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(list, false);
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
