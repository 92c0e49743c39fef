package app.media.paging;

import com.welririo.ateia.data.local.entity.Media;

import ez.a0_2;

import java.util.List;

import app.response.MediaPageResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the page list of an initial-load response to callback.
 */
public final class SecondInitialPageCallback implements ez.d_2<MediaPageResponse> {
    public final a6.v_2.b_2 callback;

    public SecondInitialPageCallback(a6.x_2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void a(@NotNull ez.b_2<MediaPageResponse> call, @NotNull a0_2<MediaPageResponse> response) {
        // When response.a.q is false, callback.a is never called from here.
        if (response.a.q) {
            List<Media> mediaListFromPage = response.b.getData();

            callback.a(mediaListFromPage);
        }
    }

    @Override
    public void b(@NotNull ez.b_2<MediaPageResponse> call, @NotNull Throwable t) {
    }
}
