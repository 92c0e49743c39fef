package host;

import android.os.Handler;

/**
 * What the screen showing the watching history runs on its own: a task posted on its handler
 * (such as the slider's auto-scroll), which stops while a history dialog asks for attention.
 */
public class HostController {
    public final Handler handler;
    public final Runnable pendingTask;

    public HostController(Handler handler, Runnable pendingTask) {
        this.handler = handler;
        this.pendingTask = pendingTask;
    }
}
