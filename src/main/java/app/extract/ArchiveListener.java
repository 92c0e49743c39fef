package app.extract;

import app.resolver.VideoResolver;

/** archive.org's page: the src of its video source tags. */
public final class ArchiveListener extends HostListener {
    public ArchiveListener(VideoResolver.ResolveCallback callback) {
        super(new SourceTagCallback(callback));
    }
}
