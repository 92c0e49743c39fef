/*
 * Converts a JSON body with a data array of file/label entries into quality options, logging each
 * file URL through Timber, then reports the sorted list or an error to the ResolveCallback.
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
import timber.log.Timber;

public final class LoggingDataCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public LoggingDataCallback(VideoResolver.ResolveCallback callback) {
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
                    // The log call reads file first, so an entry lacking it throws here before
                    // addLink and the whole list is dropped.
                    Timber.d("URLS : " + tracks.getString("file"));
                    LinkBuilder.addLink(tracks.getString("file"), tracks.getString("label"), list);
                }
            } else {
                list = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        // A null list means the data key was absent or parsing failed; an empty data array still
        // reaches onResolved.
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
