// Stand-in for a library-internal supplier under a minified name, named by the app's merged class
// app.callbacks.CallbackAdapter2 (which supplies a view's minimum fling velocity through it).
package e4;

/** Supplies an int. */
public interface i_2 {
    int get();
}
