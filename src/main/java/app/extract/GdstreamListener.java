package app.extract;

import app.resolver.VideoResolver;

/** gdstream's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class GdstreamListener extends HostListener {
    public GdstreamListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
