package app.extract;

import app.resolver.VideoResolver;

/** ninjastream's page: the file of its player set-up. */
public final class NinjastreamListener extends HostListener {
    public NinjastreamListener(VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
