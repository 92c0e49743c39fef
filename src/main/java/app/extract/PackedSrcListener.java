/*
 * Reads the src value out of a packed script. A line containing "eval", one more character and
 * "function" is handed to PackedScript. The unpacked code is searched for src: followed by a
 * double-quoted string. That string becomes a "Normal" option through LinkBuilder.addLink and is
 * reported with onResolved(list, false). No packed match, no src value, or nothing added ends in
 * onError, with a "Not detected" debug log when the script is not packed.
 */
package app.extract;

import app.resolver.VideoResolver;
import app.di.PackedScript;

import com.androidnetworking.error.ANError;

import request.Listener;
import links.LinkBuilder;
import timber.log.Timber;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PackedSrcListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public PackedSrcListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // The unescaped dot after eval matches any one character, so "eval(function(" matches, and
        // group(0) runs from eval to the end of that line.
        Pattern p = Pattern.compile("eval(.function.*)", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        String packedAll = m.find() ? m.group(0) : null;

        PackedScript p1 = new PackedScript(packedAll);
        List<QualityOption> qualityOptions = null;
        if (p1.isPacked()) {
            String unPacked = p1.unpack();
            // Unlike DllListener's pattern, this one accepts any ending and needs double quotes;
            // the first src: in the unpacked code wins.
            Pattern c = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            Matcher mc = c.matcher(unPacked);
            String video_url = mc.find() ? mc.group(1) : null;
            if (video_url != null && video_url.length() > 0) {
                List<QualityOption> found = new ArrayList<>();
                LinkBuilder.addLink(video_url, "Normal", found);
                if (!found.isEmpty())
                    qualityOptions = found;
            }
        } else {
            Timber.d("Not detected");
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
