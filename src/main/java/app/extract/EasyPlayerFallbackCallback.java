package app.extract;

import app.resolver.VideoResolver;

/** easyplayer's page when it is not the fallback: its https file. */
public final class EasyPlayerFallbackCallback extends HostListener {
    public EasyPlayerFallbackCallback(VideoResolver.ResolveCallback callback) {
        super(new SingleUrlListener(callback));
    }
}
