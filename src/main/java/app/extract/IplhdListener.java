package app.extract;

import app.resolver.VideoResolver;

/** iplhd's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class IplhdListener extends HostListener {
    public IplhdListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
