package app.media.paging2;

import app.paging.LoadInitialCallback;
import app.paging.PageDataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.http.Response2;
import app.http.Call2;
import app.http.Callback2;

import app.response.MediaPageResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers the first page of media to the paging callback. The data source always requests page 1
 * for this load.
 */
public final class InitialMediaCallback implements Callback2<MediaPageResponse> {

  public final PageDataSource.InitialCallback callback;

  public InitialMediaCallback(LoadInitialCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onResponse(@NotNull Call2<MediaPageResponse> call, @NotNull Response2<MediaPageResponse> response) {
    // Only a successful response reaches the callback. Otherwise nothing is delivered.
    if (response.raw.successful) {
      List<Media> medias = response.body.getData();
      callback.onInitialLoaded(medias);
    }
  }

  @Override
  public final void onFailure(@NotNull Call2<MediaPageResponse> call, @NotNull Throwable data) {

  }
}
