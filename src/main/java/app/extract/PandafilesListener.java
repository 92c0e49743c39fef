package app.extract;

import app.resolver.VideoResolver;

/** pandafiles' embed page: the file of its player set-up. */
public final class PandafilesListener extends HostListener {
    public PandafilesListener(VideoResolver.ResolveCallback callback) {
        super(new RegexFileCallback(callback));
    }
}
