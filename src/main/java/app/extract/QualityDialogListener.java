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

/** uptobox's link API answer: the download link at data.dlLink. */
public final class QualityDialogListener implements Callback<JsonObject> {
    public final VideoResolver.ResolveCallback callback;

    public QualityDialogListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        if (response.isSuccessful() && response.body() != null) {
            JsonObject data = response.body().getAsJsonObject("data");
            JsonElement link = data == null ? null : data.get("dlLink");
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
        callback.onError();
    }
}
