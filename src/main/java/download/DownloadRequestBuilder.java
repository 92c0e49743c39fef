/*
 * Downloads one url into a file on a new thread named "download" and reports each stage to a
 * DownloadListener by posting onto config.handler, or onto a main-thread Handler when that is
 * null. The caller fills config and calls setFile before start, since start reads config.url and
 * file only at the call. onStart is posted first. With overwrite off and the target already
 * present, onComplete follows at once and no connection opens. Otherwise the body is streamed in
 * 64 KiB chunks with an onProgress per chunk, then onComplete or onError.
 */
package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download request: config holds the url and options, setFile the target. start() downloads
 * on its own thread and reports to the listener through config.handler.
 */
public final class DownloadRequestBuilder {
    public final Context context;
    public final DownloadRequestConfig config = new DownloadRequestConfig();
    public File file;

    DownloadRequestBuilder(Context context) {
        this.context = context;
    }

    public DownloadRequestBuilder setFile(File file) {
        this.file = file;
        return this;
    }

    public void start(DownloadListener listener) {
        Handler handler = config.handler != null ? config.handler : new Handler(Looper.getMainLooper());
        String url = config.url;
        // A local copy, so a later setFile does not change this run's target.
        File target = file;
        handler.post(listener::onStart);
        if (!config.overwrite && target.exists()) {
            handler.post(() -> listener.onComplete(Uri.fromFile(target)));
            return;
        }
        new Thread(() -> {
            long started = SystemClock.elapsedRealtime();
            HttpURLConnection connection = null;
            boolean writing = false;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Is -1 when the server sends no length, and is passed on as is.
                long total = connection.getContentLengthLong();
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    // Set only once both streams are open, so a failure before that leaves an
                    // existing file in place, while a failure during the copy deletes the partial
                    // file.
                    writing = true;
                    byte[] buffer = new byte[64 * 1024];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // These copies exist because the posted lambda needs effectively final
                        // values; after chunks of 65536 and 1000 bytes it reports 66536.
                        long progress = done;
                        long taken = SystemClock.elapsedRealtime() - started;
                        handler.post(() -> listener.onProgress(url, progress, total, taken));
                    }
                }
                // Posted after the try-with-resources has closed both streams, so the file is
                // fully written when onComplete runs.
                handler.post(() -> listener.onComplete(Uri.fromFile(target)));
            } catch (Exception e) {
                if (writing) {
                    target.delete();
                }
                handler.post(() -> listener.onError(url, e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "download").start();
    }
}
