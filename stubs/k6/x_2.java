// Stand-in for the selection of androidx recyclerview-selection (minified k6.x_2), which no registry serves.
package k6;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The selected keys, in the order they were selected.
 */
public class x_2<K> implements Iterable<K> {
    public final Set<K> b = new LinkedHashSet<>();

    public int size() {
        return b.size();
    }

    public boolean contains(Object key) {
        return b.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return b.iterator();
    }
}
