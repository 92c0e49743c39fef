package app.ui.listeners3;

import java.util.List;

import streams.StreamSource;

/**
 * The resolved link of an embedded stream (other player types): its first quality plays with launchPlayerAlt. A link that gives nothing shows that the stream is not available.
 */
public final class StreamAltResolveCallback extends StreamResolveCallback {
    public StreamAltResolveCallback(MediaStreamHandler owner, StreamSource item, List streams, int which) {
        super(owner, item, streams, which, true);
    }
}
