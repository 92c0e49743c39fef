// Stand-in for the item details lookup of androidx recyclerview-selection (minified k6.t_2), which no registry serves.
package k6;

import android.view.MotionEvent;

/**
 * Finds the item under a touch event.
 */
public abstract class t_2<K> {

    /** Returns the details of the item under event, or null when there is none. */
    public abstract a_2<K> a(MotionEvent event);

    /**
     * Position and selection key of one item.
     */
    public abstract static class a_2<K> {

        /** Returns the adapter position of the item. */
        public abstract int a();

        /** Returns the selection key of the item. */
        public abstract K b();
    }
}
