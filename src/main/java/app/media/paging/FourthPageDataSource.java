package app.media.paging;

import androidx.annotation.NonNull;

import app.api.ApiService;

import com.welririo.ateia.data.local.entity.Media;

import app.response.MediaPageResponse;

import session.AppSession;

/**
 * Pages Media from getMoviesByViews by Integer page number, reading the session token afresh on
 * every load.
 */
public final class FourthPageDataSource extends a6.v_2<Integer, Media> {
    public final ApiService repository;
    public final AppSession session;

    public FourthPageDataSource(ApiService repository, AppSession session) {
        super();
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void e(@NonNull a6.v_2.c_2 params,
                  @NonNull final a6.x_2 callback) {
        // If getUser() returns null, reading token throws before any request is made.
        String token = session.getUser().token;
        // The initial load always starts at page 1 and never reads params.
        int page = 1;

        ez.b_2<MediaPageResponse> call = repository.getMoviesByViews(token, page);
        call.f(new FourthInitialPageCallback(callback));
    }

    @Override
    public void d(@NonNull a6.v_2.d_2 params,
                  @NonNull final a6.w_2 callback) {
        String token = session.getUser().token;
        int page = (Integer) params.a;

        ez.b_2<MediaPageResponse> call = repository.getMoviesByViews(token, page);
        call.f(new FourthPreviousPageCallback(params, callback));
    }

    @Override
    public void c(@NonNull a6.v_2.d_2 params,
                  @NonNull final a6.w_2 callback) {
        String token = session.getUser().token;
        int page = (Integer) params.a;

        ez.b_2<MediaPageResponse> call = repository.getMoviesByViews(token, page);
        call.f(new FourthNextPageCallback(params, callback));
    }
}
