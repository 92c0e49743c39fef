package app.media.paging;

import androidx.annotation.NonNull;

import app.api.ApiService;

import com.welririo.ateia.data.local.entity.Media;

import session.AppSession;

/**
 * Pages Media from getMovieGenres with Integer page keys, reading the session token afresh on each
 * load.
 */
public final class FirstPageDataSource extends a6.v_2<Integer, Media> {
    public final ApiService repository;
    public final AppSession session;

    public FirstPageDataSource(ApiService repository, AppSession session) {
        super();
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void e(@NonNull a6.v_2.c_2 params,
                  @NonNull final a6.x_2 callback) {
        // If getUser() returns null, reading token throws before any request is made.
        String token = session.getUser().token;
        Integer page = 1;
        repository.getMovieGenres(token, page).f(new FirstInitialPageCallback(callback));
    }

    @Override
    public void d(@NonNull a6.v_2.d_2 params,
                  @NonNull final a6.w_2 callback) {
        String token = session.getUser().token;
        Integer page = (Integer) params.a;
        repository.getMovieGenres(token, page).f(new FirstPreviousPageCallback(params, callback));
    }

    @Override
    public void c(@NonNull a6.v_2.d_2 params,
                  @NonNull final a6.w_2 callback) {
        String token = session.getUser().token;
        Integer pageSize = (Integer) params.a;
        // params.a goes to getMovieGenres in the same place d passes its page.
        repository.getMovieGenres(token, pageSize).f(new FirstNextPageCallback(params, callback));
    }
}
