// Stand-in for an AndroidX Fragment internal under its minified name (the controller of a container's
// special effects), named by the app's merged class app.callbacks.DetailCallback.
package androidx.fragment.app;

/** The controller; only its operation type is named. */
public class h1_2 {

    /** One pending operation of the controller. */
    public static class b_2 {
        /** Cancels the operation; the stand-in has nothing to cancel. */
        public void a() {
        }
    }
}
