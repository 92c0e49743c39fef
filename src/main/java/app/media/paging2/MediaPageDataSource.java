/*
 * Loads an anime's media list page by page from the network API, keyed by page number. Each load
 * enqueues an asynchronous call with the anime id and the session's API token. A callback object
 * then turns the response into the paging result and the next or previous key.
 */
package app.media.paging2;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import session.AppSession;

import com.welririo.ateia.data.local.entity.Media;

import app.api.NetworkClients;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

  public final String animeId;
  public final AppSession userSession;

  public MediaPageDataSource(String animeId, AppSession userSession) {
    this.userSession = userSession;
    this.animeId = animeId;
  }

  @Override
  public final void loadAfter(@androidx.annotation.NonNull LoadParams params, @androidx.annotation.NonNull LoadCallback callback) {
    NetworkClients.getApi().getMediaByTypePage(animeId,userSession.getSettings().apiToken, (Integer) params.key)
        .enqueue(new NextMediaCallback(params, callback));
  }

  @Override
  public final void loadBefore(@androidx.annotation.NonNull LoadParams params, @androidx.annotation.NonNull LoadCallback callback) {
    NetworkClients.getApi().getMediaByTypePage(animeId,userSession.getSettings().apiToken, (Integer) params.key)
        .enqueue(new PreviousMediaCallback(params, callback));
  }

  @Override
  public final void loadInitial(@androidx.annotation.NonNull LoadInitialParams params, @androidx.annotation.NonNull LoadInitialCallback callback) {
    // The initial load always requests page 1 and ignores requested size and placeholders; its
    // callback then seeds key 2.
    NetworkClients.getApi().getMediaByTypePage(animeId,userSession.getSettings().apiToken, 1)
        .enqueue(new InitialMediaCallback(callback));
  }
}
