package app.extract;

import app.resolver.VideoResolver;

/** vidmoly's embed page: the file of its player set-up. */
public final class VidmolyListener extends HostListener {
    public VidmolyListener(VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
