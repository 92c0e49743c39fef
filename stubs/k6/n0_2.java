// Stand-in for the selection tracker of androidx recyclerview-selection (minified k6.n0_2), which no registry serves.
package k6;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks which items of a list are selected.
 */
public abstract class n0_2<K> {

    /**
     * Collects the parts of a tracker; a() builds it.
     */
    public static final class a_2<K> {
        public final RecyclerView recyclerView;
        public final u_2<K> keyProvider;
        public final t_2<K> detailsLookup;
        public final o0_2<K> storage;
        /** The selection rule; the stand-in tracker lets any item be selected. */
        public h0_2 f;

        public a_2(RecyclerView recyclerView, u_2<K> keyProvider, t_2<K> detailsLookup, o0_2<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        /** Builds the tracker. */
        public f_2<K> a() {
            return new f_2<>(keyProvider);
        }
    }

    /**
     * Hears about selection changes.
     */
    public abstract static class b_2<K> {

        /** Called after the selection changed. */
        public void b() {
        }

        /** Called after a saved selection was restored. */
        public void d() {
        }
    }
}
