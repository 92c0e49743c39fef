/*
 * Handles a Retrofit call that returns a ResponseModel, passing its URL to LinkBuilder under the
 * label "Normal" and reporting the result to the ResolveCallback.
 */
package app.extract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import links.LinkBuilder;
import app.quality.QualityOption;
import app.model.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.resolver.VideoResolver;

public final class ResponseStreamCallback implements Callback<ResponseModel> {

    public final VideoResolver.ResolveCallback callback;

    public ResponseStreamCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<ResponseModel> call, @NotNull Response<ResponseModel> response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        // isSuccessful is true only for 2xx codes; other codes leave the list empty and end in
        // onError.
        if (response.isSuccessful()) {
            LinkBuilder.addLink(response.body().getUrl(), "Normal", list);
        }
        if (!list.isEmpty()) {
            callback.onResolved(list, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onFailure(@NotNull Call<ResponseModel> call, @NotNull Throwable t) {
        // Retrofit calls onFailure for network errors or an exception while creating the request
        // or decoding the response.
        callback.onError();
    }
}
