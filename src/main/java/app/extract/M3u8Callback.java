/*
 * Scans a page body for a quoted file: value ending in m3u8 and resolves it as a single option
 * labelled "Normal". The Context is used only to show a toast when nothing is found.
 */
package app.extract;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;
import timber.log.Timber;

public final class M3u8Callback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public final Context context;

    public M3u8Callback(Context context, VideoResolver.ResolveCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResponse(String sourceResponse) {
        ArrayList<QualityOption> links = new ArrayList<>();
        String file = null;
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(sourceResponse);
        if (matcher.find()) {
            file = matcher.group(1);
        }
        // On no match, a short "Error" toast is shown and onError is called. Toast needs a
        // thread with a Looper, normally the main thread.
        if (file ==null || file.isEmpty()){
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            callback.onError();
        } else {
            Timber.d("URI %s", file);
            // The option is built directly, not through LinkBuilder, so the URL is passed on
            // unchanged and the list is not sorted.
            QualityOption item = new QualityOption();
            item.label = "Normal";
            item.url = file;
            links.add(item);

            if (links.isEmpty()) {
                callback.onError();
            } else {
                callback.onResolved(links, false);
            }
        }

    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
