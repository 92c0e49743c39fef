/*
 * Supplies pages of Media, keyed by page number, from the request built by
 * repository.getMoviesByViews. loadInitial always asks for page 1, while loadBefore and loadAfter
 * ask for the page named by params.key. Each method enqueues the asynchronous Call with a callback
 * object that later reports the page and its neighbouring key. The session token is read on every
 * load, so a changed token applies from the next request.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.api.ApiService;

import com.welririo.ateia.data.local.entity.Media;

import app.response.MediaPageResponse;

import session.AppSession;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;

public final class FourthPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ApiService repository;
    public final AppSession session;

    public FourthPageDataSource(ApiService repository, AppSession session) {
        super();
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params,
                  @NonNull final PageKeyedDataSource.LoadInitialCallback callback) {
        // Read per call, so each request uses the token the session holds at that moment.
        String token = session.getUser().token;
        int page = 1;

        Call<MediaPageResponse> call = repository.getMoviesByViews(token, page);
        // enqueue returns at once; loadInitial ends before the data arrives, and the callback
        // completes it.
        call.enqueue(new FourthInitialPageCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params,
                  @NonNull final PageKeyedDataSource.LoadCallback callback) {
        String token = session.getUser().token;
        // Unboxing params.key to int requires a non-null key; null would throw
        // NullPointerException.
        int page = (Integer) params.key;

        Call<MediaPageResponse> call = repository.getMoviesByViews(token, page);
        call.enqueue(new FourthPreviousPageCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params,
                  @NonNull final PageKeyedDataSource.LoadCallback callback) {
        String token = session.getUser().token;
        // The request is for the page named by the key itself; the callback works out the key
        // after it.
        int page = (Integer) params.key;

        Call<MediaPageResponse> call = repository.getMoviesByViews(token, page);
        call.enqueue(new FourthNextPageCallback(params, callback));
    }
}
