package app.extract;

import app.resolver.VideoResolver;

/** mrdhan's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class MrdhanListener extends HostListener {
    public MrdhanListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
