package download;

import android.net.Uri;

/**
 * Callbacks of one download, in this order: onStart, onProgress after each chunk written, then
 * onComplete with the file's uri, or onError when the request or the write failed.
 */
public abstract class DownloadListener {

    public abstract void onStart();

    /** progress and total in bytes (total is -1 when the server sends no length), timeTaken in ms. */
    public abstract void onProgress(String url, long progress, long total, long timeTaken);

    public abstract void onComplete(Uri fileUri);

    public void onError(String url, Throwable error) {
    }
}
