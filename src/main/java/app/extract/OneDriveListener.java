package app.extract;

import app.resolver.VideoResolver;

/** OneDrive's share page: its og:url, turned from a redirect into the download link. */
public final class OneDriveListener extends HostListener {
    public OneDriveListener(VideoResolver.ResolveCallback callback) {
        super(new OgUrlCallback(callback));
    }
}
