/*
 * Turns the Retrofit response for the first media page into a paging result. The keys it hands
 * back decide which further pages the paging library asks for.
 */
package app.media.paging2;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.welririo.ateia.data.local.entity.Media;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.response.MediaPageResponse;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class InitialMediaCallback implements Callback<MediaPageResponse> {

  public final PageKeyedDataSource.LoadInitialCallback callback;

  public InitialMediaCallback(LoadInitialCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onResponse(@NotNull Call<MediaPageResponse> call, @NotNull Response<MediaPageResponse> response) {
    // A successful response delivers its page; otherwise an empty page is delivered.
    if (response.isSuccessful()) {
      List<Media> medias = response.body().getData();
      // No previous key, so nothing loads before page 1; next key 2 means the following loadAfter
      // requests page 2.
      callback.onResult(medias, null, 2);
    } else {
      callback.onResult(Collections.emptyList(), null, null);
    }
  }

  @Override
  public final void onFailure(@NotNull Call<MediaPageResponse> call, @NotNull Throwable data) {
    // A network failure also sets both keys null, which ends paging in both directions.
    callback.onResult(Collections.emptyList(), null, null);
  }
}
