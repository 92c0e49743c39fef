package app.extract;

import app.resolver.VideoResolver;

/** vedsharr's page: the m3u8 file of its packed player script. */
public final class VedsharrListener extends HostListener {
    public VedsharrListener(VideoResolver.ResolveCallback callback) {
        super(new M3u8Listener(callback));
    }
}
