/*
 * Handles the response to a forward page load, passing the page's media on together with the key
 * for the page after it.
 */
package app.media.paging2;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;
import app.paging.PageMath;

import com.welririo.ateia.data.local.entity.Media;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.response.MediaPageResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NextMediaCallback implements Callback<MediaPageResponse> {

  public final PageKeyedDataSource.LoadParams params;
  public final PageKeyedDataSource.LoadCallback callback;

  public NextMediaCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
    this.callback = callback;
    this.params = params;
  }

  @Override
  public final void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
    if (response.isSuccessful()) {
      List<Media> animeLight = response.body().getData();
      // The key for the following loadAfter comes from PageMath.add with this request's key and 1,
      // so the page number this request used decides the next one.
      Integer nextPage = PageMath.add((Integer) params.key, 1);
      callback.onResult(animeLight, nextPage);
    }
  }

  @Override
  public final void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable data) {

  }
}
