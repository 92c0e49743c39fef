/*
 * Handles the reply to one loadAfter request by delivering that page's data along with the key of
 * the following page. The key is derived from the LoadParams kept at construction, so each
 * instance serves exactly one load.
 */
package app.media.paging;

import com.welririo.ateia.data.local.entity.Media;

import retrofit2.Response;

import java.util.List;

import app.response.MediaPageResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;

public final class SecondNextPageCallback implements Callback<MediaPageResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Keeps the requested key available until the asynchronous response arrives.
     */
    public final PageKeyedDataSource.LoadParams params;

    public SecondNextPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
        if (response.isSuccessful()) {
            List<Media> mediaListFromPage = response.body().getData();

            // The next key is what a6.m_2.f returns for the requested key and 1; a null result
            // would end forward paging.
            Integer nextKey = a6.m_2.f((Integer) params.key, 1);

            callback.onResult(mediaListFromPage, nextKey);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable t) {
    }
}
