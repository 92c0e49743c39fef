package listsources;

import app.api.NetworkClients;
import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import retrofit2.Call;
import session.AppSession;

/** Titles in one language (the query is the language id), page by page: GET languages/media/show/{id}. */
public final class ListSourceFactory extends MediaPageSourceFactory {
    public final String query;

    public ListSourceFactory(String query, AppSession session) {
        super(NetworkClients.getApi(), session);
        this.query = query;
    }

    @Override
    public Call<MediaPageResponse> page(int page) {
        return repository.showLanguageMedia(query, code(), page);
    }
}
