/*
 * Holds a VideoResolver.ResolveCallback in a public final field under the SelectionCallback type,
 * adding no behavior.
 */
package app.extract;

import app.player.SelectionCallback;
import app.resolver.VideoResolver;

public final class CallbackHolder implements SelectionCallback {
    public final VideoResolver.ResolveCallback callback;

    public CallbackHolder(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

}
