package app.extract;

import app.resolver.VideoResolver;

/** The putmovies servers' page: the file of its player set-up. */
public final class PlayerAdsHandler extends HostListener {
    public PlayerAdsHandler(String url, VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
