package app.extract;

import app.resolver.VideoResolver;

/** dramacool's player page: the https link on its sources line. */
public final class DramacoolListener extends HostListener {
    public DramacoolListener(VideoResolver.ResolveCallback callback) {
        super(new SourcesListener(callback));
    }
}
