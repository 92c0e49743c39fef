/*
 * Resolves a 4shared link by fetching its page asynchronously with a desktop browser user agent.
 * SourceTagCallback reads the src of the page's video source tags and reports it to the callback.
 */
package app.extract;

import android.content.Context;

import app.resolver.VideoResolver;
import network.RequestBuilder;
import request.HttpRequest;

/** 4shared videos: the src of the page's video source tags. */
public final class FourSharedResolver {
    private FourSharedResolver() {
    }

    public static void resolve(Context context, String url, VideoResolver.ResolveCallback callback) {
        HttpRequest.GetBuilder request = RequestBuilder.get(url);
        request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        request.build().enqueue(new SourceTagCallback(callback));
    }
}
