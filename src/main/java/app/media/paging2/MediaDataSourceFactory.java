/*
 * Supplies the paging library with media data sources for one anime id and session; create()
 * builds a new MediaPageDataSource on each call, as the library needs after invalidation.
 */
package app.media.paging2;

import androidx.paging.DataSource;
import session.AppSession;

import com.welririo.ateia.data.local.entity.Media;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

  public final AppSession userSession;
  public final String animeId;

  public MediaDataSourceFactory(String animeId, AppSession userSession) {
    this.userSession = userSession;
    this.animeId = animeId;
  }

  @androidx.annotation.NonNull
  @Override
  public final DataSource<Integer, Media> create() {
    return new MediaPageDataSource(animeId, userSession);
  }
}
