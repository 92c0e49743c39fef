package browse;

import app.api.ApiService;
import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import retrofit2.Call;
import session.AppSession;

/** Animes best rated first, page by page (a sort of the browse screen). */
public final class TwelfthPageDataSourceFactory extends MediaPageSourceFactory {

    public TwelfthPageDataSourceFactory(ApiService repository, AppSession session) {
        super(repository, session);
    }

    @Override
    public Call<MediaPageResponse> page(int page) {
        return repository.getAnimesByRating(code(), page);
    }
}
