package app.extract;

import app.resolver.VideoResolver;

/** myviid's embed page: the https file of its packed player script. */
public final class MyviidListener extends HostListener {
    public MyviidListener(VideoResolver.ResolveCallback callback) {
        super(new FileUrlListener(callback));
    }
}
