package app.extract;

import app.resolver.VideoResolver;

/** easyplayer's page: the file of its player set-up. */
public final class EasyPlayerCallback extends HostListener {
    public EasyPlayerCallback(String url, VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
