package app.extract;

import app.resolver.VideoResolver;

/** easyplayer's page: the file of its player set-up. */
public final class EasyplayerListener extends HostListener {
    public EasyplayerListener(VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
