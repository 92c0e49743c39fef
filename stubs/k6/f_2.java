// Stand-in for the default selection tracker of androidx recyclerview-selection (minified k6.f_2), which no registry serves.
package k6;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys in memory and tells its observers about each change. Ranges are
 * selected through the key provider, from the anchor set by b() to the end given to j().
 */
public final class f_2<K> extends n0_2<K> {
    private static final String STATE_KEY = "k6.selection";

    public final x_2<K> a = new x_2<>();
    public final u_2<K> c;
    private final List<n0_2.b_2<K>> observers = new ArrayList<>();
    private int anchor = -1;

    public f_2(u_2<K> keyProvider) {
        this.c = keyProvider;
    }

    /** Adds an observer of selection changes. */
    public void h(n0_2.b_2<K> observer) {
        observers.add(observer);
    }

    /** Returns true while at least one item is selected. */
    public boolean e() {
        return !a.b.isEmpty();
    }

    /** Selects key; returns true when it was not selected before. */
    public boolean g(K key) {
        if (key == null || !a.b.add(key)) {
            return false;
        }
        changed();
        return true;
    }

    /** Starts a range at position. */
    public void b(int position) {
        anchor = position;
    }

    /** Extends the range that b() started to position, selecting every item in between. */
    public void j(int position, int type) {
        if (anchor < 0) {
            return;
        }
        boolean added = false;
        for (int i = Math.min(anchor, position); i <= Math.max(anchor, position); i++) {
            K key = c.a(i);
            if (key != null) {
                added |= a.b.add(key);
            }
        }
        if (added) {
            changed();
        }
    }

    /** Clears the selection; returns true when something was selected. */
    public boolean c() {
        anchor = -1;
        if (a.b.isEmpty()) {
            return false;
        }
        a.b.clear();
        changed();
        return true;
    }

    /** Copies the selected keys into target. */
    public void i(x_2<K> target) {
        target.b.clear();
        target.b.addAll(a.b);
    }

    /** Saves the selected keys when they are Parcelable. */
    public void o(Bundle state) {
        ArrayList<Parcelable> keys = new ArrayList<>();
        for (K key : a.b) {
            if (!(key instanceof Parcelable)) {
                return;
            }
            keys.add((Parcelable) key);
        }
        state.putParcelableArrayList(STATE_KEY, keys);
    }

    /** Restores keys that o() saved. */
    @SuppressWarnings("unchecked")
    public void n(Bundle state) {
        ArrayList<Parcelable> keys = state.getParcelableArrayList(STATE_KEY);
        if (keys == null) {
            return;
        }
        for (Parcelable key : keys) {
            a.b.add((K) key);
        }
        for (n0_2.b_2<K> observer : observers) {
            observer.d();
        }
    }

    private void changed() {
        for (n0_2.b_2<K> observer : observers) {
            observer.b();
        }
    }
}
