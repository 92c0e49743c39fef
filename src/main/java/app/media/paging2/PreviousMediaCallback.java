/*
 * Handles the response to a backward page load, passing the page's media on together with the key
 * for the page before it.
 */
package app.media.paging2;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;

import androidx.fragment.app.j0_2;

import com.welririo.ateia.data.local.entity.Media;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.response.MediaPageResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PreviousMediaCallback implements Callback<MediaPageResponse> {

  public final PageKeyedDataSource.LoadParams params;
  public final PageKeyedDataSource.LoadCallback callback;

  public PreviousMediaCallback(PageKeyedDataSource.LoadParams params, LoadCallback c) {
    this.params = params;
    this.callback = c;
  }

  @Override
  public final void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
    if (response.isSuccessful()) {
      // Key 1 or lower gives a null previous key, which stops further loadBefore calls; a larger
      // key is passed with 1 to j0_2.a for the next backward key.
      Integer key = ((Integer) params.key) > 1 ? j0_2.a((Integer) params.key, 1) : null;
      List<Media> animeLight = response.body().getData();
      callback.onResult(animeLight, key);
    }
  }

  @Override
  public final void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable data) {

  }
}
