/*
 * Retrofit callback that maps an ApiResponse's result map to labelled links: keys o, l, n and h
 * become Original, Low, Normal and High, and each url is added through LinkBuilder.addLink. Other
 * keys are skipped. A successful HTTP response that yields at least one link goes to onResolved
 * with true. An unsuccessful response, an empty list or a transport failure goes to onError.
 */
package app.extract;

import app.resolver.VideoResolver;

import links.LinkBuilder;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QualitiesCallback implements Callback<ApiResponse> {

    public final VideoResolver.ResolveCallback callback;

    public QualitiesCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResponse> call, @NotNull Response<ApiResponse> response) {
        List<QualityOption> videoList = new ArrayList<>();

        if (response.isSuccessful()) {
            // The loop below reads the body and its result map directly, so both must be non-null
            // for a successful response.
            ApiResponse apiResponse = response.body();

            // Option order follows the map's iteration order, not a fixed Original, Low, Normal,
            // High order.
            for (Map.Entry<String, QualityEntry> entry : apiResponse.getResult().entrySet()) {
                // Looking up entry.getKey() again returns the same QualityEntry as
                // entry.getValue(); o sits outside the l/n/h chain, but a key equals at most one
                // letter, so each entry adds at most one label.
                if (entry.getKey().equals("o")) {
                    LinkBuilder.addLink(apiResponse.getResult()
                            .get(entry.getKey())
                            .getUrl(), "Original", videoList);
                }
                if (entry.getKey().equals("l")) {
                    LinkBuilder.addLink(apiResponse.getResult()
                            .get(entry.getKey())
                            .getUrl(), "Low", videoList);
                } else if (entry.getKey().equals("n")) {
                    LinkBuilder.addLink(apiResponse.getResult()
                            .get(entry.getKey())
                            .getUrl(), "Normal", videoList);
                } else if (entry.getKey().equals("h")) {
                    LinkBuilder.addLink(apiResponse.getResult()
                            .get(entry.getKey())
                            .getUrl(), "High", videoList);
                }
            }
            if (!videoList.isEmpty()) {
                // true here, whereas the single-link listeners in this package pass false.
                callback.onResolved(videoList, true);
            } else {
                callback.onError();
            }
        } else {
            // Covers non-2xx HTTP codes; onFailure below handles calls that produced no response
            // at all.
            callback.onError();
        }
    }

    @Override
    public void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
        callback.onError();
    }
}
