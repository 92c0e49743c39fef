package app.dispatch;

import okhttp3.Dispatcher;

/**
 * The request dispatcher the backend clients share, so their asynchronous calls queue together.
 */
public final class DispatcherHolder {
    public final Dispatcher dispatcher;

    public DispatcherHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
