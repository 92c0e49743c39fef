/*
 * Calls y_2.c on the response with false and then true, and adds each non-null String result
 * through LinkBuilder under the labels SD and HD.
 */
package app.extract;

import com.androidnetworking.error.ANError;
import com.ibm.icu.util.y_2;

import java.util.ArrayList;

import links.LinkBuilder;
import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;

public final class QualityCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public QualityCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        // SD is added before HD, so when both are found the list order is SD then HD, and no
        // sorting follows.
        String url_sd = y_2.c(response, false);
        if (url_sd != null)
            LinkBuilder.addLink(url_sd, "SD", links);
        String url_hd = y_2.c(response, true);
        if (url_hd != null)
            LinkBuilder.addLink(url_hd, "HD", links);

        // An empty list, from two null results or addLink adding nothing, reports onError.
        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(links, true);
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
