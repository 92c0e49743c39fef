package app.extract;

import app.resolver.VideoResolver;

/** solidfiles' viewer page: the https link of its sources. */
public final class SolidfilesListener extends HostListener {
    public SolidfilesListener(VideoResolver.ResolveCallback callback) {
        super(new SourcesListener(callback));
    }
}
