// Stand-in for a library internal (the UI toolkit's snapshot state: its lock and its list of apply
// observers) named by the app's merged callback app.callbacks.MainCallbackAdapter.
package g1;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    /** The lock the observer list is replaced under. */
    public static final Object c = new Object();
    /** The registered apply observers. */
    public static List<Object> h = new ArrayList<>();

    private l_2() {
    }
}
