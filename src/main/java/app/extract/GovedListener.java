package app.extract;

import app.resolver.VideoResolver;

/** goved's page: the https file of its packed player script. */
public final class GovedListener extends HostListener {
    public GovedListener(VideoResolver.ResolveCallback callback) {
        super(new FileUrlListener(callback));
    }
}
