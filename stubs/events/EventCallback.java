// Stand-in for a library-internal callback, named by the app's merged class app.di.SearchFilterFactory.
package events;

/** Told when the work it watches is cancelled or disposed. */
public interface EventCallback {
    void onCancel();

    void onDispose();
}
