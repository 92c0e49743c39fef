package searchsources;

import app.api.NetworkClients;
import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import retrofit2.Call;
import session.AppSession;

/** Titles of the genre with the searched name, page by page: GET genres/media/names/{name}. */
public final class SearchSourceFactory extends MediaPageSourceFactory {
    public final String query;

    public SearchSourceFactory(String query, AppSession session) {
        super(NetworkClients.getApi(), session);
        this.query = query;
    }

    @Override
    public Call<MediaPageResponse> page(int page) {
        return repository.searchGenreMedia(query, code(), page);
    }
}
