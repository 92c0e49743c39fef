package catalog;

import app.api.ApiService;
import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import retrofit2.Call;
import session.AppSession;

/** Series newest release year first, page by page (a sort of the browse screen). */
public final class NinthPageDataSourceFactory extends MediaPageSourceFactory {

    public NinthPageDataSourceFactory(ApiService repository, AppSession session) {
        super(repository, session);
    }

    @Override
    public Call<MediaPageResponse> page(int page) {
        return repository.getSeriesByYear(code(), page);
    }
}
