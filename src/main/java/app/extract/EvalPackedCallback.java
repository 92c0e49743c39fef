/*
 * Finds a packed eval script in an HTML page, unpacks it through PackedScript and extracts a file
 * URL ending in v.mp4 plus an optional label from the unpacked text. A found URL goes with its
 * label to LinkBuilder and the sorted result to onResolved; anything else reports onError.
 */
package app.extract;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di.PackedScript;
import links.LinkBuilder;
import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;

public final class EvalPackedCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public EvalPackedCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> list = null;
        // Without DOTALL the match runs from the first "eval" to the end of that line, and
        // group(0) keeps the "eval" prefix; no match hands null to PackedScript.
        Matcher matcherr = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(html);
        PackedScript packer = new PackedScript(matcherr.find() ? matcherr.group(0) : null);
        if (packer.hasScript()) {
            String in = packer.unpack();
            String url = null;
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE).matcher(in);
            if (matcher.find()) {
                url = matcher.group(1);
            }

            // The label search runs on a second unpack() result; label stays null when none is
            // found and is passed on as null.
            String inLabel = packer.unpack();
            String label = null;
            Matcher matcherLabel = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(inLabel);
            if (matcherLabel.find()) {
                label = matcherLabel.group(1);
            }

            if (url != null && url.length() > 0) {
                list = new ArrayList<>();
                LinkBuilder.addLink(url, label, list);
                // addLink may leave the list empty, which is then treated like a missing URL.
                if (list.isEmpty()) list = null;
            }
        }
        if (list != null) {
            callback.onResolved(LinkBuilder.sort(list), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
