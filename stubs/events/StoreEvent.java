// Stand-in for a library internal, named by the app's merged class app.callbacks.StreamingPagingFunction.
package events;

/** An event a dao.LocalStore handles. */
public class StoreEvent {
}
