/*
 * Turns a JSON body holding a data array of file/label entries into quality options, sorts them
 * with LinkBuilder.sort and hands them to the ResolveCallback.
 */
package app.extract;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import links.LinkBuilder;
import app.quality.QualityOption;
import request.Listener;
import app.resolver.VideoResolver;

public final class DataListCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public DataListCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        JSONArray data;
        ArrayList<QualityOption> list = new ArrayList<>();
        try {
            JSONObject sources = new JSONObject(response);
            if (sources.has("data")) {
                data = sources.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject tracks = data.getJSONObject(i);
                    // getString on an absent file or label throws JSONException, which discards
                    // every entry gathered so far.
                    LinkBuilder.addLink(tracks.getString("file"), tracks.getString("label"), list);
                }
            } else {
                list = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        // Only a null list, from a missing data key or a JSONException, goes to onError; an empty
        // data array still yields onResolved with an empty sorted list.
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
