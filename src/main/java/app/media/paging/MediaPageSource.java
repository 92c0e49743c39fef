package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

import app.response.MediaPageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages Media from one backend list by page number: the first load asks for page 1, each later load
 * for the page after (or before) the one it follows. A failed request adds nothing; an empty page
 * ends the list there.
 */
public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    /** One page of a backend list. */
    public interface PageRequest {
        Call<MediaPageResponse> page(int page);
    }

    public final PageRequest request;

    public MediaPageSource(PageRequest request) {
        this.request = request;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, Media> callback) {
        request.page(1).enqueue(new PageCallback(data -> callback.onResult(data, null, data.isEmpty() ? null : 2)));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        request.page(page).enqueue(new PageCallback(data -> callback.onResult(data, page > 1 ? page - 1 : null)));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        request.page(page).enqueue(new PageCallback(data -> callback.onResult(data, data.isEmpty() ? null : page + 1)));
    }

    private interface PageResult {
        void deliver(List<Media> data);
    }

    /** Passes the media of a successful answer on; failures are dropped like those of the other sources. */
    private static final class PageCallback implements Callback<MediaPageResponse> {
        private final PageResult result;

        PageCallback(PageResult result) {
            this.result = result;
        }

        @Override
        public void onResponse(@NonNull Call<MediaPageResponse> call, @NonNull Response<MediaPageResponse> response) {
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                result.deliver(response.body().getData());
            }
        }

        @Override
        public void onFailure(@NonNull Call<MediaPageResponse> call, @NonNull Throwable t) {
        }
    }
}
