// Stand-in for a library internal (a collection helper) named by the app's merged callback
// app.callbacks.MainCallbackAdapter.
package pr;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    private e0_2() {
    }

    /** A new list: the given one followed by element. */
    public static List<Object> W(List<Object> list, Object element) {
        List<Object> result = new ArrayList<>(list);
        result.add(element);
        return result;
    }
}
