// Stand-in for a library-internal callback under a minified name in the dagger.android package, named
// by the app's merged class app.di.SearchFilterFactory.
package dagger.android;

/** Receives one value. */
public interface a_2 {
    void a(Object value);
}
