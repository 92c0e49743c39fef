/*
 * Plays one picked server link of an episode once the resolver answers. The first quality's url
 * goes, with the StreamLink at index which of streams, to the owning list's launchPlayer, or to
 * launchPlayerAlt when alt is set. A null or empty result and a resolver error both end in the
 * same short toast, shown with the owner's context.
 */
package app.ui.listeners3;

import android.widget.Toast;

import com.welririo.ateia.R;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamLink;
import streams.StreamSource;

/**
 * The resolved link of an embedded stream (player type 1): its first quality plays with launchPlayer (launchPlayerAlt for StreamAltResolveCallback). A link that gives nothing shows that the stream is not available.
 */
public class StreamResolveCallback implements VideoResolver.ResolveCallback {
    public final MediaStreamHandler owner;
    public final StreamSource item;
    public final List streams;
    public final int which;
    /**
     * False from the public constructor; true only through the package constructor, which
     * StreamAltResolveCallback calls.
     */
    private final boolean alt;

    public StreamResolveCallback(MediaStreamHandler owner, StreamSource item, List streams, int which) {
        this(owner, item, streams, which, false);
    }

    StreamResolveCallback(MediaStreamHandler owner, StreamSource item, List streams, int which, boolean alt) {
        this.owner = owner;
        this.item = item;
        this.streams = streams;
        this.which = which;
        this.alt = alt;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> options, boolean needResolve) {
        if (options == null || options.isEmpty()) {
            onError();
            return;
        }
        if (alt) {
            // Only the first option counts: with options 720p then 480p, the 720p url plays. which
            // must index streams, and that entry must be a StreamLink for the cast to hold.
            owner.launchPlayerAlt(item, options.get(0).url, (StreamLink) streams.get(which));
        } else {
            owner.launchPlayer(item, options.get(0).url, (StreamLink) streams.get(which));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
