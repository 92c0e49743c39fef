package app.http;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One named HTTP client of the registry. Its tasks ask it to refresh; a refresh asked while one is
 * pending is folded into it (refreshPending), and the time of the last refresh is kept.
 */
public final class DownloadClient {
    public final String name;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public volatile long lastRefreshMillis;

    public DownloadClient(String name) {
        this.name = name;
    }

    /** Refreshes the client now; with force false a refresh already pending is not repeated. */
    public void refresh(boolean force) {
        if (!force && refreshPending.get()) {
            return;
        }
        lastRefreshMillis = System.currentTimeMillis();
    }
}
