/*
 * Reads a file API's JSON answer for one direct link. onResponse looks up the object under
 * objectKey and, inside it, the value under linkKey, then reports either a one-item list labelled
 * Normal or an error. The public constructor fixes the keys to result and url, and the package
 * constructor lets another host name its own.
 */
package app.extract;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import links.LinkBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** hxfile's file API answer: the direct link at result.url (another host's API names its own two keys). */
public class HxfileListener implements Callback<JsonObject> {
    public final VideoResolver.ResolveCallback callback;
    private final String objectKey;
    private final String linkKey;

    public HxfileListener(VideoResolver.ResolveCallback callback) {
        this(callback, "result", "url");
    }

    HxfileListener(VideoResolver.ResolveCallback callback, String objectKey, String linkKey) {
        this.callback = callback;
        this.objectKey = objectKey;
        this.linkKey = linkKey;
    }

    @Override
    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        if (response.isSuccessful() && response.body() != null) {
            JsonObject result = response.body().getAsJsonObject(objectKey);
            // A missing object, a missing link, or a link that is not a JSON primitive leaves the
            // list empty, so the call ends in onError.
            JsonElement link = result == null ? null : result.get(linkKey);
            if (link != null && link.isJsonPrimitive()) {
                LinkBuilder.addLink(link.getAsString(), "Normal", list);
            }
        }
        if (list.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(list, false);
        }
    }

    @Override
    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
        // Network or conversion failures end the same way as an unusable answer.
        callback.onError();
    }
}
