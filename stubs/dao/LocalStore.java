// Stand-in for a library internal, named by the app's merged class app.callbacks.StreamingPagingFunction.
package dao;

import events.StoreEvent;

/** A store that handles events; the stand-in ignores them. */
public class LocalStore {
    public void handle(StoreEvent event) {
    }
}
