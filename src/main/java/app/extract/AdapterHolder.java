package app.extract;

import app.resolver.VideoResolver;

/** faselhd's player page: the m3u8 file of its packed player script. */
public final class AdapterHolder extends HostListener {
    public AdapterHolder(VideoResolver.ResolveCallback callback) {
        super(new M3u8Listener(callback));
    }
}
