package app.ads;

import com.welririo.ateia.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play listener for a movie row. g and a, the play error, play the movie; every other event
 * is ignored.
 */
public final class VungleAdCallback implements com.vungle.warren.h0_2 {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Media media;

    public VungleAdCallback(MovieListAdapter.MovieViewHolder movieViewHolder, Media media) {
        this.owner = movieViewHolder;
        this.media = media;
    }

    @Override // com.vungle.warren.h0_2
    public final void a(VungleException exc, String str) {
        MovieListAdapter.MovieViewHolder.playMedia(owner, media);
    }

    @Override // com.vungle.warren.h0_2
    public final void b(String str) {
        // No op
    }

    @Override // com.vungle.warren.h0_2
    public final void c(String str) {
        // No op
    }

    @Override // com.vungle.warren.h0_2
    public final void d(String str) {
        // No op
    }

    @Override // com.vungle.warren.h0_2
    public final void e(String str) {
        // No op
    }

    @Override // com.vungle.warren.h0_2
    public final void f(String str) {
        // No op
    }

    /**
     * The movie starts on this event, or on a when the ad cannot be played.
     */
    @Override // com.vungle.warren.h0_2
    public final void g(String placementId, boolean report, boolean isCompanionAd) {
        MovieListAdapter.MovieViewHolder.playMedia(owner, media);
    }

    @Override // com.vungle.warren.h0_2
    public final void h(String str) {
        // No op
    }

    @Override // com.vungle.warren.h0_2
    public final void i(String str) {
        // No op
    }
}
