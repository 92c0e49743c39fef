package download;

import android.content.Context;

/**
 * Entry point of the app's file downloader (used for the in-app update): with(context) starts a
 * request, which the caller gives a target file, a url and options, then starts.
 */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadRequestBuilder with(Context context) {
        return new DownloadRequestBuilder(context.getApplicationContext());
    }
}
