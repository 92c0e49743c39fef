// Stand-in for a library-internal notifier named in a branch of the merged class com.amazon.device.ads.k_2:
// a list of callbacks, each told once per notification. Nothing in the app registers any.
package notify;

import java.util.ArrayList;
import java.util.List;

public class Notifier {
    public final List<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onNotify();
    }
}
