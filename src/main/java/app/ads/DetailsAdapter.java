package app.ads;

import com.vungle.warren.error.VungleException;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;

/**
 * Vungle play callback before a live TV channel of the player's list plays. g means the ad has
 * ended, so the channel plays; a means it could not be played, so the channel stays locked and
 * the user is told the ad is not ready.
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
        AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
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
