package app.extract;

import app.resolver.VideoResolver;

/** saruch's stream API answer: its {"data":[{"file","label"}]} list. */
public final class SarucListener extends HostListener {
    public SarucListener(VideoResolver.ResolveCallback callback) {
        super(new DataFileCallback(callback));
    }
}
