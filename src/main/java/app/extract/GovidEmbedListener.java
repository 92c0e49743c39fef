package app.extract;

import app.resolver.VideoResolver;

/** govid's embed page: the m3u8 file of its packed player script. */
public final class GovidEmbedListener extends HostListener {
    public GovidEmbedListener(VideoResolver.ResolveCallback callback) {
        super(new M3u8Listener(callback));
    }
}
