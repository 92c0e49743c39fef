/*
 * Thin static wrappers over two platform calls that exist from API level 30. One makes the system
 * bars reappear temporarily on a swipe. The other returns the app's recorded process exit reasons.
 */
package app.listeners;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public final class SystemUiUtils {
    
    public static void setBarsBehavior(
            WindowInsetsController controller
    ) {
        controller.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
    
    public static List getExitReasons(ActivityManager controller) {
        // A null package selects the caller's own package, pid 0 matches every process and a
        // maximum of 0 returns every stored record.
        return controller.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
