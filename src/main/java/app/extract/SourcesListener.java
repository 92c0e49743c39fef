/*
 * Scans the response for a line that mentions sources and has an https link ending at a double
 * quote. It reports that link as a "Normal" option via LinkBuilder.addLink with onResolved(list,
 * false). No match, or a network error (which is logged), gives onError.
 */
package app.extract;

import app.resolver.VideoResolver;

import com.androidnetworking.error.ANError;

import request.Listener;
import links.LinkBuilder;
import timber.log.Timber;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SourcesListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public SourcesListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        String sources = null;
        Pattern p = Pattern.compile(".*sources.*(https:.*)\".*", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        if (m.find()) sources = m.group(1);

        if (sources != null) {
            Timber.d(sources);
            List<QualityOption> qualityOptions = new ArrayList<>();
            LinkBuilder.addLink(sources, "Normal", qualityOptions);
            // onResolved is called even if addLink added nothing, so the list can arrive empty.
            callback.onResolved(qualityOptions, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        Timber.d("Error : %s", anError.getMessage());
        callback.onError();
    }
}
