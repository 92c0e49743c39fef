package app.extract;

import app.resolver.VideoResolver;

/** xkanga's page: the https link of its sources. */
public final class WebCastMediaClickListener extends HostListener {
    public WebCastMediaClickListener(VideoResolver.ResolveCallback callback) {
        super(new SourcesListener(callback));
    }
}
