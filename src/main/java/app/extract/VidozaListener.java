package app.extract;

import app.resolver.VideoResolver;

/** vidoza's embed page: the src of its video source tags. */
public final class VidozaListener extends HostListener {
    public VidozaListener(VideoResolver.ResolveCallback callback) {
        super(new SourceTagCallback(callback));
    }
}
