/*
 * Turns the result of the first-page request into the paging library's initial load. Success
 * passes the data list on with previous key null and next key 2. An unsuccessful status or a
 * failed call gives an empty list with both keys null.
 */
package app.media.paging;

import com.welririo.ateia.data.local.entity.Media;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import app.response.MediaPageResponse;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;

public final class FourthInitialPageCallback implements Callback<MediaPageResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FourthInitialPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<MediaPageResponse> call,
                  Response<MediaPageResponse> response) {
        // When response.a.q is false, callback.a is called with an empty list.
        if (response.isSuccessful()) {
            List<Media> mediaListFromPage = response.body().getData();

            // A null previous key blocks loading before this page; next key 2 makes the first
            // loadAfter request page 2.
            callback.onResult(mediaListFromPage, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(Call<MediaPageResponse> call, Throwable t) {
        // Both keys null end paging in both directions after a failed first call.
        callback.onResult(Collections.emptyList(), null, null);
    }
}
