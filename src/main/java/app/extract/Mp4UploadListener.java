package app.extract;

import app.resolver.VideoResolver;

/** mp4upload's embed page: the src of its packed player script. */
public final class Mp4UploadListener extends HostListener {
    public Mp4UploadListener(VideoResolver.ResolveCallback callback) {
        super(new PackedSrcListener(callback));
    }
}
