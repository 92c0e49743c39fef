/*
 * Resolves a Dailymotion link to its playable streams. resolve takes the video id from the link's
 * path, asks the player metadata endpoint for it asynchronously, and turns each stream url under
 * each quality name into a QualityOption labelled with that name. The sorted list goes to the
 * callback, or onError when nothing usable came back.
 */
package app.extract;

import android.content.Context;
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
 * Dailymotion: the player metadata of the video (its id is the link's last path segment) lists the
 * streams per quality under "qualities", e.g. {"auto":[{"type":"application/x-mpegURL","url":"…"}]}.
 */
public final class DailymotionResolver {
    private DailymotionResolver() {
    }

    public static void resolve(Context context, String url, VideoResolver.ResolveCallback callback) {
        String id = Uri.parse(url).getLastPathSegment();
        RequestBuilder.get("https://www.dailymotion.com/player/metadata/video/" + id).build().enqueue(new Listener() {
            @Override
            public void onResponse(String response) {
                ArrayList<QualityOption> list = new ArrayList<>();
                try {
                    JSONObject qualities = new JSONObject(response).getJSONObject("qualities");
                    for (Iterator<String> names = qualities.keys(); names.hasNext(); ) {
                        String name = names.next();
                        JSONArray streams = qualities.getJSONArray(name);
                        for (int i = 0; i < streams.length(); i++) {
                            LinkBuilder.addLink(streams.getJSONObject(i).optString("url", null), name, list);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed answer, or one without "qualities", drops any links gathered
                    // before the failure, so a partial list is never reported.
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
                callback.onError();
            }
        });
    }
}
