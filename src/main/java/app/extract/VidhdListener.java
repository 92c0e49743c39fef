package app.extract;

import android.content.Context;

import app.resolver.VideoResolver;

/** vidhd's embed page: the m3u8 file of its player set-up. */
public final class VidhdListener extends HostListener {
    public VidhdListener(Context context, VideoResolver.ResolveCallback callback) {
        super(new M3u8Callback(context, callback));
    }
}
