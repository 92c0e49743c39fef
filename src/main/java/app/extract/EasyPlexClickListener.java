package app.extract;

import app.resolver.VideoResolver;

/** streamfree's page: the file of its player set-up. */
public final class EasyPlexClickListener extends HostListener {
    public EasyPlexClickListener(String url, VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
