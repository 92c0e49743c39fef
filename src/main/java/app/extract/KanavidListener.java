package app.extract;

import app.resolver.VideoResolver;

/** kanavid's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class KanavidListener extends HostListener {
    public KanavidListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
