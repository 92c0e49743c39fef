package app.extract;

import app.resolver.VideoResolver;

/** streamhide's (and dknhst's) page: the https file of its packed player script. */
public final class StreamHideCallback extends HostListener {
    public StreamHideCallback(VideoResolver.ResolveCallback callback) {
        super(new FileUrlListener(callback));
    }
}
