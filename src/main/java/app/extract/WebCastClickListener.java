package app.extract;

import app.resolver.VideoResolver;

/** Yandex Disk's public page: the https file of its player. */
public final class WebCastClickListener extends HostListener {
    public WebCastClickListener(VideoResolver.ResolveCallback callback) {
        super(new SingleUrlListener(callback));
    }
}
