/*
 * Supplies pages of Media, keyed by page number, from the request built by
 * repository.getMovieGenres. loadInitial always asks for page 1, while loadBefore and loadAfter
 * pass params.key as the page. Each method enqueues the asynchronous Call with a callback object
 * that reports the page and its neighbouring key when the reply arrives. The session token is
 * fetched on every load, so a changed token applies from the next request.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.api.ApiService;

import com.welririo.ateia.data.local.entity.Media;

import session.AppSession;
import androidx.paging.PageKeyedDataSource;

public final class FirstPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ApiService repository;
    public final AppSession session;

    public FirstPageDataSource(ApiService repository, AppSession session) {
        super();
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params,
                  @NonNull final PageKeyedDataSource.LoadInitialCallback callback) {
        String token = session.getUser().token;
        Integer page = 1;
        // enqueue returns immediately; the callback finishes the initial load once the reply
        // arrives.
        repository.getMovieGenres(token, page).enqueue(new FirstInitialPageCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params,
                  @NonNull final PageKeyedDataSource.LoadCallback callback) {
        String token = session.getUser().token;
        // The key is passed boxed, so a null key reaches the request unchanged here.
        Integer page = (Integer) params.key;
        repository.getMovieGenres(token, page).enqueue(new FirstPreviousPageCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params,
                  @NonNull final PageKeyedDataSource.LoadCallback callback) {
        String token = session.getUser().token;
        // Despite its name, this holds the page key from params.key, and that key is what the
        // request receives as its page.
        Integer pageSize = (Integer) params.key;
        repository.getMovieGenres(token, pageSize).enqueue(new FirstNextPageCallback(params, callback));
    }
}
