/*
 * Pulls the JSON argument of a player init call out of an HTML page, reads its
 * data.content.streams array and resolves the first stream whose URL ends in manifest.mpd.
 * Extraction runs in two stages: the first turns any failure into an empty array, so the second
 * stage alone decides between onResolved and onError.
 */
package app.extract;

import android.util.Log;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import links.LinkBuilder;
import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;

public final class DzenStreamCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public DzenStreamCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        JSONArray streamData;
        try {
            Log.d("StreamExtractor", "Starting stream extraction with regex");
            // DOTALL lets the lazy group span line breaks and stop at the first ");"; e.g.
            // init({"a":1}); captures {"a":1}.
            Pattern pattern = Pattern.compile("Dzen\\.player\\.init\\((.*?)\\);", Pattern.DOTALL);
            Matcher matcher = pattern.matcher(html);
            if (matcher.find()) {
                Log.d("StreamExtractor", "Found Dzen.player.init call");
                String jsonString = matcher.group(1);
                JSONObject json = new JSONObject(jsonString);
                // A missing data, content or streams key throws JSONException, which is caught
                // below and replaced by an empty array.
                streamData = json.getJSONObject("data")
                        .getJSONObject("content")
                        .getJSONArray("streams");
                Log.d("StreamExtractor", "Extracted streams array. Count: " + streamData.length());
            } else {
                Log.e("StreamExtractor", "Dzen.player.init call not found in HTML");
                Log.w("StreamExtractor", "Returning empty array due to extraction failure");
                streamData = new JSONArray();
            }
        } catch (Exception e) {
            Log.e("StreamExtractor", "Error extracting streams with regex", e);
            Log.w("StreamExtractor", "Returning empty array due to extraction failure");
            streamData = new JSONArray();
        }

        try {
            // Only the first DASH manifest stream is used.
            String url = null;
            for (int i = 0; i < streamData.length(); i++) {
                JSONObject stream = streamData.getJSONObject(i);
                // A stream without url, or a matching one without title, throws JSONException into
                // the outer catch and reports onError.
                String streamUrl = stream.getString("url");

                if (streamUrl.endsWith("manifest.mpd")) {
                    url = streamUrl;
                    // The stream's title becomes the quality label passed to LinkBuilder.addLink.
                    String quality = stream.getString("title");
                    ArrayList<QualityOption> list = new ArrayList<>();
                    LinkBuilder.addLink(url, quality, list);
                    if (list.isEmpty()) {
                        callback.onError();
                    } else {
                        callback.onResolved(list, false);
                    }
                    // After the callback, the whole streams array is printed to standard output
                    // with an indent of 2.
                    try {
                        System.out.println(streamData.toString(2));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // Breaking here keeps url set, so the no-stream branch below is skipped.
                    break;
                }
            }
            if (url == null) {
                // Reached when no stream ended in manifest.mpd, including the empty-array case.
                // The caller is told through onError.
                Log.e("VideoPlayer", "No suitable stream found");
                callback.onError();
            }
        } catch (JSONException e) {
            Log.e("VideoPlayer", "Error parsing stream data", e);
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
