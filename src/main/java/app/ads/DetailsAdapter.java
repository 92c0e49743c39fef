package app.ads;

import com.vungle.warren.error.VungleException;
import com.welririo.ateia.data.local.entity.Media;

/**
 * Vungle play callback before a live TV channel of the player's list plays. Only g acts: the ad
 * has ended, so the channel plays.
 */
public final class DetailsAdapter implements com.vungle.warren.h0_2 {
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final Media media;

    public DetailsAdapter(LiveTvListAdapter.LiveTvViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        // Playback starts here whatever the completed and clicked flags say.
        LiveTvListAdapter.startPlayback(holder.adapter, media);
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
