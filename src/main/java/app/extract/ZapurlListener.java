package app.extract;

import app.resolver.VideoResolver;

/** zapurl's api/source answer: the Fembed-style {"data":[{"file","label"}]} list, best quality first. */
public final class ZapurlListener extends HostListener {
    public ZapurlListener(VideoResolver.ResolveCallback callback) {
        super(new DataListCallback(callback));
    }
}
