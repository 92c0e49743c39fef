// Stand-in for the key provider of androidx recyclerview-selection (minified k6.u_2), which no registry serves.
package k6;

/**
 * Maps adapter positions to selection keys and back.
 */
public abstract class u_2<K> {

    /** Returns the key of the item at position, or null when there is none. */
    public abstract K a(int position);

    /** Returns the adapter position of key, or -1 when it is not shown. */
    public abstract int b(K key);
}
