package app.extract;

import app.resolver.VideoResolver;

/** easyplex's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class EasyplexListener extends HostListener {
    public EasyplexListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
