package app.extract;

import app.resolver.VideoResolver;

/** gavid's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class GavidListener extends HostListener {
    public GavidListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
