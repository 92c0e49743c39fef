/*
 * Parses a JSON body whose videos array holds objects with url and key fields. Each url is
 * decoded, prefixed with https:, and added through LinkBuilder with its key as the label. Every
 * built url is also written to the static SourceResolver.lastUrl, so the last one stays visible to
 * other code. A missing videos field or any parse or decode error reports onError; otherwise the
 * list, passed through LinkBuilder.distinct, goes to onResolved with true.
 */
package app.extract;

import app.resolver.VideoResolver;

import com.androidnetworking.error.ANError;

import request.Listener;
import links.LinkBuilder;
import timber.log.Timber;
import app.quality.QualityOption;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonVideosListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public JsonVideosListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        List<QualityOption> videoLinks = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("videos")) {
                JSONArray array = object.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object1 = array.getJSONObject(i);
                    SourceResolver.lastUrl = "https:" + URLDecoder.decode(object1.getString("url"), "UTF-8");
                    String key = object1.getString("key");
                    Timber.d(SourceResolver.lastUrl);
                    LinkBuilder.addLink(SourceResolver.lastUrl, key, videoLinks);
                }
            } else {
                videoLinks = null;
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            videoLinks = null;
        }
        // An empty videos array still leaves a non-null empty list, so onResolved is called with
        // no options rather than onError.
        if (videoLinks != null) {
            callback.onResolved(LinkBuilder.distinct(videoLinks), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
