package app.extract;

import app.resolver.VideoResolver;

/** playto1's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class Playto1Listener extends HostListener {
    public Playto1Listener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
