package app.extract;

import app.resolver.VideoResolver;

/** sbvideo's page: the https file of its packed player script. */
public final class SbvideoListener extends HostListener {
    public SbvideoListener(VideoResolver.ResolveCallback callback) {
        super(new FileUrlListener(callback));
    }
}
