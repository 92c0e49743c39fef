package app.extract;

import app.resolver.VideoResolver;

/** streamhub's page: the m3u8 file of its packed player script. */
public final class StreamHubCallback extends HostListener {
    public StreamHubCallback(VideoResolver.ResolveCallback callback) {
        super(new M3u8Listener(callback));
    }
}
