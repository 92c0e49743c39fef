package app.extract;

import app.resolver.VideoResolver;

/** sendvid's page: the src of its video source tags. */
public final class SendvidListener extends HostListener {
    public SendvidListener(VideoResolver.ResolveCallback callback) {
        super(new SourceTagCallback(callback));
    }
}
