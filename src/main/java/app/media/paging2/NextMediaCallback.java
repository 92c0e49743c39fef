package app.media.paging2;

import app.paging.LoadCallback;
import app.paging.PageDataSource;
import app.paging.PageMath;

import com.welririo.ateia.data.local.entity.Media;

import app.http.Response2;
import app.http.Call2;
import app.http.Callback2;

import app.response.MediaPageResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a forward page load and passes the fetched list on together with the key for the
 * following page.
 */
public final class NextMediaCallback implements Callback2<MediaPageResponse> {

  public final PageDataSource.PageParams params;
  public final PageDataSource.PageCallback callback;

  public NextMediaCallback(PageDataSource.PageParams params, LoadCallback callback) {
    this.callback = callback;
    this.params = params;
  }

  @Override
  public final void onResponse(@NotNull Call2<MediaPageResponse> call, @NotNull Response2<MediaPageResponse> response) {
    if (response.raw.successful) {
      List<Media> animeLight = response.body.getData();
      // The following key is derived from the key just fetched and 1. The page loaded here is the
      // one at params.key itself.
      Integer nextPage = PageMath.add((Integer) params.key, 1);
      callback.onPageLoaded(nextPage, animeLight);
    }
  }

  @Override
  public final void onFailure(@NotNull Call2<MediaPageResponse> call, @NotNull Throwable data) {

  }
}
