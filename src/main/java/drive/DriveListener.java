/*
 * Turns the backend's reply for a Google Drive link into a resolver callback. For a successful
 * reply with a body, its url goes to LinkBuilder.addLink under the label "Normal". If the list is
 * still empty, or the reply failed or had no body, onError is called; otherwise onResolved gets
 * the list with needResolve false. A failed call also ends in onError.
 */
package drive;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.model.ResponseModel;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import links.LinkBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The backend's answer for a Google Drive link: the file's direct link, as one "Normal" option. */
public final class DriveListener implements Callback<ResponseModel> {
    public final VideoResolver.ResolveCallback callback;

    public DriveListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<ResponseModel> call, @NotNull Response<ResponseModel> response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        if (response.isSuccessful() && response.body() != null) {
            LinkBuilder.addLink(response.body().getUrl(), "Normal", list);
        }
        if (list.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(list, false);
        }
    }

    @Override
    public void onFailure(@NotNull Call<ResponseModel> call, @NotNull Throwable t) {
        callback.onError();
    }
}
