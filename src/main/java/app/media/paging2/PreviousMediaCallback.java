package app.media.paging2;

import app.paging.LoadCallback;
import app.paging.PageDataSource;

import androidx.fragment.app.j0_2;

import com.welririo.ateia.data.local.entity.Media;

import app.http.Response2;
import app.http.Call2;
import app.http.Callback2;

import app.response.MediaPageResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a backward page load and passes the list on together with the key for the page before
 * it.
 */
public final class PreviousMediaCallback implements Callback2<MediaPageResponse> {

  public final PageDataSource.PageParams params;
  public final PageDataSource.PageCallback callback;

  public PreviousMediaCallback(PageDataSource.PageParams params, LoadCallback c) {
    this.params = params;
    this.callback = c;
  }

  @Override
  public final void onResponse(@NotNull Call2<MediaPageResponse> call, @NotNull Response2<MediaPageResponse> response) {
    if (response.raw.successful) {
      // A key of 1 or below gives null, which tells the pager that no earlier page follows. Larger
      // keys go to j0_2.a with 1.
      Integer key = ((Integer) params.key) > 1 ? j0_2.a((Integer) params.key, 1) : null;
      List<Media> animeLight = response.body.getData();
      callback.onPageLoaded(key, animeLight);
    }
  }

  @Override
  public final void onFailure(@NotNull Call2<MediaPageResponse> call, @NotNull Throwable data) {

  }
}
