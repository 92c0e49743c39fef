package app.extract;

import app.resolver.VideoResolver;

/** Any other routed host's page: the file of its player set-up. */
public final class DefaultHostCallback extends HostListener {
    public DefaultHostCallback(String url, VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
