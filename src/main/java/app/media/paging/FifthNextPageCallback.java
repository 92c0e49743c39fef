package app.media.paging;

import com.welririo.ateia.data.local.entity.Media;

import ez.a0_2;

import java.util.List;

import app.response.MediaPageResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Answers a next-page load; params supplies the requested page from which the next key is derived.
 */
public final class FifthNextPageCallback implements ez.d_2<MediaPageResponse> {
    public final a6.v_2.a_2 callback;
    public final a6.v_2.d_2 params;

    public FifthNextPageCallback(a6.v_2.d_2 params, a6.w_2 callback) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull ez.b_2<MediaPageResponse> call, @NotNull a0_2<MediaPageResponse> response) {
        if (response.a.q) {
            List<Media> mediaListFromPage = response.b.getData();

            // Derived for every successful response, including an empty page list.
            Integer nextKey = a6.m_2.f((Integer) params.a, 1);

            callback.a(nextKey, mediaListFromPage);
        }
    }

    @Override
    public void b(@NotNull ez.b_2<MediaPageResponse> call, @NotNull Throwable t) {
    }
}
