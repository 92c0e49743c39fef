package browse;

import app.api.ApiService;
import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import retrofit2.Call;
import session.AppSession;

/** Animes of every genre, page by page (a sort of the browse screen). */
public final class EleventhPageDataSourceFactory extends MediaPageSourceFactory {

    public EleventhPageDataSourceFactory(ApiService repository, AppSession session) {
        super(repository, session);
    }

    @Override
    public Call<MediaPageResponse> page(int page) {
        return repository.getAnimeGenres(code(), page);
    }
}
