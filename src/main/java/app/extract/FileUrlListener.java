/*
 * Finds a direct https file link inside a packed script. The text from the first "eval" to the end
 * of its line goes to PackedScript. When that text is packed, the unpacked code is searched for
 * file:"https:...". A found link passes through LinkBuilder.addLink as "Normal" and is reported
 * with onResolved(list, false). No eval line, no packed content, no match, or an empty result from
 * addLink all end in onError.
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

public final class FileUrlListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public FileUrlListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Pattern p = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        String packedAll = m.find() ? m.group(0) : null;

        PackedScript p1 = new PackedScript(packedAll);
        // unpack is called here only for the debug log, before isPacked is checked, and again
        // inside the branch, so packed input is unpacked twice.
        Timber.d("%s", p1.unpack());

        List<QualityOption> qualityOptions = null;
        if (p1.isPacked()) {
            String unPacked = p1.unpack();
            // No whitespace is allowed after file:, and the value must start with https: and run
            // to the next double quote; group 1 excludes the quotes.
            Pattern c = Pattern.compile("file:\"(https:[^\"]*)\"", Pattern.MULTILINE);
            Matcher m1 = c.matcher(unPacked);
            String s = m1.find() ? m1.group(1) : null;
            Timber.d("%s", s);
            if (s != null && s.length() > 0) {
                List<QualityOption> found = new ArrayList<>();
                LinkBuilder.addLink(s, "Normal", found);
                if (!found.isEmpty())
                    qualityOptions = found;
            }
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
