package app.extract;

import app.resolver.VideoResolver;

/** ok.ru's embed page (fetched with a mobile user agent): the https link of its sources. */
public final class OkRuListener extends HostListener {
    public OkRuListener(VideoResolver.ResolveCallback callback) {
        super(new SourcesListener(callback));
    }
}
