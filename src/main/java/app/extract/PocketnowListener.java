package app.extract;

import app.resolver.VideoResolver;

/** pocketnow's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class PocketnowListener extends HostListener {
    public PocketnowListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
