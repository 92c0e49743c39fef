package app.extract;

import app.resolver.VideoResolver;

/** asianembed's player page: the https link on its sources line. */
public final class AsianEmbedListener extends HostListener {
    public AsianEmbedListener(VideoResolver.ResolveCallback callback) {
        super(new SourcesListener(callback));
    }
}
