package app.extract;

import app.resolver.VideoResolver;

/** gvid's page: the file of its player set-up. */
public final class GvidListener extends HostListener {
    public GvidListener(VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
