package app.media.paging;

import androidx.fragment.app.j0_2;

import com.welririo.ateia.data.local.entity.Media;

import ez.a0_2;

import java.util.List;

import app.response.MediaPageResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Answers a previous-page load, keeping params so the returned key derives from the requested
 * page.
 */
public final class ThirdPreviousPageCallback implements ez.d_2<MediaPageResponse> {
    public final a6.v_2.d_2 params;
    public final a6.v_2.a_2 callback;

    public ThirdPreviousPageCallback(a6.v_2.d_2 params,
                                     a6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull ez.b_2<MediaPageResponse> call, @NotNull a0_2<MediaPageResponse> response) {
        if (response.a.q) {
            // Unboxing throws on a null params.a; keys of 1 or less all yield a null key.
            int prevPage = (Integer) params.a;

            // No page key before the first page
            Integer key = prevPage > 1 ? j0_2.a(prevPage, 1) : null;

            List<Media> mediaListFromPage = response.b.getData();

            callback.a(key, mediaListFromPage);
        }
    }

    @Override
    public void b(@NotNull ez.b_2<MediaPageResponse> call, @NotNull Throwable t) {
    }
}
