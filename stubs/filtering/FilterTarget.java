// Stand-in for a library internal, named by the app's merged class app.di.SearchFilterFactory.
package filtering;

/** What a search.SearchFilter applies to. */
public interface FilterTarget {
}
