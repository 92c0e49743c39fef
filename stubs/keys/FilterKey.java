// Stand-in for a library internal, named by the app's merged class app.di.SearchFilterFactory.
package keys;

/** A key a search.SearchFilter is limited to. */
public interface FilterKey {
}
