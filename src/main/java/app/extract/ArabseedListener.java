package app.extract;

import app.resolver.VideoResolver;

/** arabseed's player page: the src of its video source tags. */
public final class ArabseedListener extends HostListener {
    public ArabseedListener(VideoResolver.ResolveCallback callback) {
        super(new SourceTagCallback(callback));
    }
}
