package app.extract;

import app.resolver.VideoResolver;

/** bostream's page: the src of its packed player script. */
public final class BostreamCallback extends HostListener {
    public BostreamCallback(VideoResolver.ResolveCallback callback) {
        super(new PackedSrcListener(callback));
    }
}
