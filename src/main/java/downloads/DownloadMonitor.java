package downloads;

import android.content.Context;

/** Watches the downloads of a screen or service; it works in the given context. */
public class DownloadMonitor {
    public final Context context;

    public DownloadMonitor(Context context) {
        this.context = context;
    }
}
