package app.extract;

import app.resolver.VideoResolver;
import network.RequestBuilder;
import request.HttpRequest;

/** bittube videos: the src of the watch or embed page's video source tags. */
public final class EpisodeListFragment {
    private EpisodeListFragment() {
    }

    public static void resolve(String url, VideoResolver.ResolveCallback callback) {
        HttpRequest.GetBuilder request = RequestBuilder.get(url);
        request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        request.build().enqueue(new SourceTagCallback(callback));
    }
}
