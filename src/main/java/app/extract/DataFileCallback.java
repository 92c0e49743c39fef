/*
 * Parses a JSON body of the form {"data":[{"file":…,"label":…}]} into quality options and reports
 * them to the stored ResolveCallback. The request layer calls onResponse with the body or onError
 * with a network error, and both paths end in a callback call.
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

public final class DataFileCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public DataFileCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        JSONArray data;
        ArrayList<QualityOption> list=new ArrayList<>();
        try {
            JSONObject sources = new JSONObject(response);
            if (sources.has("data")) {
                data = sources.getJSONArray("data");
                // Each entry's file and label go to LinkBuilder.addLink, which decides whether to
                // append to list; e.g. {"file":"u","label":"720p"} yields addLink("u", "720p",
                // list).
                for (int i = 0; i < data.length(); i++) {
                    JSONObject tracks = data.getJSONObject(i);
                    LinkBuilder.addLink(tracks.getString("file"), tracks.getString("label"), list);
                }
            }else {
                list=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list=null;
        }

        // A missing data key, a JSONException (bad JSON or an entry without file or label), or an
        // empty result all end in onError; the list is not sorted here.
        if (list != null && !list.isEmpty()) {
            callback.onResolved(list, true);
        }else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
