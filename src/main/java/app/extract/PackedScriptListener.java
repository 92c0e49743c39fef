/*
 * Resolves a link from a packed script and shows an "Error" toast on the given Context when the
 * script is not packed or no url is found in it. The text from the first "eval" to the end of its
 * line is unpacked with PackedScript. SourceResolver.extractFileUrl then picks the url from the
 * unpacked code, and LinkBuilder.addLink turns it into a "Normal" option. The callback then gets
 * onResolved with false or onError, so a missing url produces both the toast and onError.
 */
package app.extract;

import android.content.Context;
import android.widget.Toast;

import app.resolver.VideoResolver;
import app.di.PackedScript;

import com.androidnetworking.error.ANError;

import links.LinkBuilder;
import timber.log.Timber;
import app.quality.QualityOption;
import request.Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PackedScriptListener implements Listener {

    public final Context context;
    public final VideoResolver.ResolveCallback callback;

    public PackedScriptListener(Context context, VideoResolver.ResolveCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Pattern p = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        String packedAll = m.find() ? m.group(0) : null;

        PackedScript p1 = new PackedScript(packedAll);
        // unpack runs before isPacked is checked, only for the log line, and runs again at the
        // extractFileUrl call.
        String unPacked = p1.unpack();
        Timber.d("%s", unPacked);

        List<QualityOption> qualityOptions = null;
        String video_url;
        if (p1.isPacked()) {
            video_url = SourceResolver.extractFileUrl(p1.unpack());
            Timber.d("%s", video_url);
            if (video_url != null && video_url.length() > 0) {
                List<QualityOption> found = new ArrayList<>();
                LinkBuilder.addLink(video_url, "Normal", found);
                if (!found.isEmpty()) {
                    qualityOptions = found;
                }
            } else {
                // Toast.makeText needs a thread with a Looper, so a response delivered on a thread
                // without one would make this branch throw.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Not packed, which includes the case where no eval line was found and PackedScript
            // got null.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
        if (qualityOptions != null && !qualityOptions.isEmpty()) {
            callback.onResolved(qualityOptions, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
