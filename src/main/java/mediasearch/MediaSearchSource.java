package mediasearch;

import com.welririo.ateia.data.local.entity.Media;

import app.api.NetworkClients;
import app.media.paging.MediaPageSource;
import session.AppSession;

/**
 * The titles of every type in one genre (the query is the genre id), page by page: GET
 * genres/media/type/{id}. The filter is not sent (the discover cards pass an empty one).
 */
public final class MediaSearchSource extends MediaPageSource {
    public final String query;
    public final String filter;

    public MediaSearchSource(String query, String filter, AppSession session) {
        super(page -> NetworkClients.getApi().getMediaTypeGenre(query, session.getSettings().token, page));
        this.query = query;
        this.filter = filter;
    }
}
