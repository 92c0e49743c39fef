package app.extract;

import app.resolver.VideoResolver;

/** dood's embed page (link, fetched with the original link as Referer): the mp4 file of its player. */
public final class DoodListener extends HostListener {
    public DoodListener(String link, VideoResolver.ResolveCallback callback, String referer) {
        super(new Mp4RegexCallback(callback));
    }
}
