/*
 * Turns an HTML response into at most one playable link. It takes the text from the first "eval"
 * to the end of that line and hands it to PackedScript. If PackedScript reports packed content, it
 * searches the unpacked script for a single-quoted src value ending in dll. The value goes through
 * LinkBuilder.addLink under the label "Normal", and the callback then gets either onResolved with
 * the list and false, or onError.
 */
package app.extract;

import app.resolver.VideoResolver;
import app.di.PackedScript;

import com.androidnetworking.error.ANError;

import request.Listener;
import links.LinkBuilder;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DllListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public DllListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Pattern p = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        // group(0) is the whole match, running from "eval" to the end of its line, because . does
        // not cross line breaks; with no match, null is passed on to PackedScript as is.
        String packedAll = m.find() ? m.group(0) : null;

        PackedScript p1 = new PackedScript(packedAll);
        List<QualityOption> qualityOptions = null;
        if (p1.isPacked()) {
            String unPacked = p1.unpack();
            // The dot before dll is an unescaped regex dot, so any character may stand there;
            // group 1 is the quoted value without its quotes.
            Pattern c = Pattern.compile("src:\\s*'((?:\\\\.|[^\"\\\\])*.dll)'", Pattern.MULTILINE);
            Matcher mc = c.matcher(unPacked);
            String video_url = mc.find() ? mc.group(1) : null;
            if (video_url != null && video_url.length() > 0) {
                List<QualityOption> found = new ArrayList<>();
                LinkBuilder.addLink(video_url, "Normal", found);
                // addLink may add nothing, so the list is kept only when it is non-empty;
                // otherwise qualityOptions stays null and onError follows.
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
