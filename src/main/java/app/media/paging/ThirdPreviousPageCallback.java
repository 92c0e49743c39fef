/*
 * Handles the reply to one loadBefore request by delivering that page's data with the key of the
 * page before it. The key comes from the LoadParams kept at construction.
 */
package app.media.paging;

import androidx.fragment.app.j0_2;

import com.welririo.ateia.data.local.entity.Media;

import retrofit2.Response;

import java.util.List;

import app.response.MediaPageResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;

public final class ThirdPreviousPageCallback implements Callback<MediaPageResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ThirdPreviousPageCallback(PageKeyedDataSource.LoadParams params,
                                     PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        if (response.isSuccessful()) {
            // Unboxing needs a non-null key. For example, key 1 gives a null key, so nothing is
            // loaded before page 1; key 3 gives j0_2.a(3, 1).
            int prevPage = (Integer) params.key;

            // No page key before the first page
            Integer key = prevPage > 1 ? j0_2.a(prevPage, 1) : null;

            List<Media> mediaListFromPage = response.body().getData();

            // A null key marks the start of the list, so the library asks for no earlier pages.
            callback.onResult(mediaListFromPage, key);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable t) {
    }
}
