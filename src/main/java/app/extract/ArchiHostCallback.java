package app.extract;

import app.resolver.VideoResolver;

/** The "archi" hosts' page: the src of its video source tags. */
public final class ArchiHostCallback extends HostListener {
    public ArchiHostCallback(VideoResolver.ResolveCallback callback) {
        super(new SourceTagCallback(callback));
    }
}
