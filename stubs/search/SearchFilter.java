// Stand-in for a library internal, named by the app's merged class app.di.SearchFilterFactory.
package search;

import java.util.Set;

import filtering.FilterTarget;
import keys.FilterKey;

/** A filter over a target, with two flags, the keys it is limited to (null: all) and a flag mask. */
public class SearchFilter {
    public final FilterTarget target;
    public final boolean first;
    public final boolean second;
    public final Set<FilterKey> keys;
    public final int mask;

    public SearchFilter(FilterTarget target, boolean first, boolean second, Set<FilterKey> keys, int mask) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.keys = keys;
        this.mask = mask;
    }
}
