package download;

import android.os.Handler;

/**
 * Options of one download. The listener's callbacks run on handler's thread (the main thread when
 * null). Without overwrite an existing target file is taken as already downloaded. This downloader
 * shows no notification, so showNotification only records the caller's wish.
 */
public final class DownloadRequestConfig {
    public String url;
    public boolean overwrite;
    public boolean showNotification = true;
    public Handler handler;
}
