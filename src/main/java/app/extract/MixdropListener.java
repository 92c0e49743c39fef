package app.extract;

import app.resolver.VideoResolver;

/** mixdrop's page: the src of its packed player script. */
public final class MixdropListener extends HostListener {
    public MixdropListener(VideoResolver.ResolveCallback callback) {
        super(new PackedSrcListener(callback));
    }
}
