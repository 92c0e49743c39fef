package engine;

/**
 * Listener of DownloadController: called when a download has ended (finished, failed or its check
 * failed) and no other download is pending.
 */
public interface InfoCallback {
    void onFailure();
}
