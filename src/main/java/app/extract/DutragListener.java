package app.extract;

import app.resolver.VideoResolver;

/** dutrag's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class DutragListener extends HostListener {
    public DutragListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
