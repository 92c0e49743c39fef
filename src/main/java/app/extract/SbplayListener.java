package app.extract;

import app.resolver.VideoResolver;

/** sbplay's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class SbplayListener extends HostListener {
    public SbplayListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
