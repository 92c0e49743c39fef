/*
 * Resolves a Vimeo link to its mp4 qualities: it fetches the video's player config asynchronously
 * and adds each progressive file's url and quality label as an option. The options go to the
 * callback sorted; an unreadable config, or one without files, becomes onError.
 */
package app.extract;

import android.net.Uri;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import links.LinkBuilder;
import network.RequestBuilder;
import request.Listener;

/**
 * Vimeo: the player config of the video (its id is the link's last path segment) lists one mp4 per
 * quality under request.files.progressive, e.g. [{"quality":"720p","url":"…"}].
 */
public final class VimeoResolver {
    private VimeoResolver() {
    }

    public static void resolve(String url, VideoResolver.ResolveCallback callback) {
        String id = Uri.parse(url).getLastPathSegment();
        RequestBuilder.get("https://player.vimeo.com/video/" + id + "/config").build().enqueue(new Listener() {
            @Override
            public void onResponse(String response) {
                ArrayList<QualityOption> list = new ArrayList<>();
                try {
                    JSONArray files = new JSONObject(response).getJSONObject("request").getJSONObject("files")
                            .getJSONArray("progressive");
                    for (int i = 0; i < files.length(); i++) {
                        JSONObject file = files.getJSONObject(i);
                        // A file without "url" passes null to addLink; a missing "quality" is
                        // labelled "Normal".
                        LinkBuilder.addLink(file.optString("url", null), file.optString("quality", "Normal"), list);
                    }
                } catch (JSONException e) {
                    // If the config is malformed or lacks request.files.progressive, any options
                    // already added are dropped, so a partial list never reaches the callback.
                    list.clear();
                }
                if (list.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onResolved(LinkBuilder.sort(list), true);
                }
            }

            @Override
            public void onError(ANError anError) {
                // A failed request ends the same way as an empty list.
                callback.onError();
            }
        });
    }
}
