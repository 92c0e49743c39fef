package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.listeners.AppUtils;

/**
 * Vungle play callback. g plays the media and loads the placement again; a, a play error, keeps
 * the media locked and says the ad is not ready. Built without a row it serves as a load callback
 * whose callbacks are both empty.
 */
public final class VungleAdListener2 implements com.vungle.warren.h0_2, com.vungle.warren.b0_2 {
    public final MediaListAdapter2.MediaViewHolder holder;

    public final Media media;

    public VungleAdListener2() {
        this(null, null);
    }

    public VungleAdListener2(MediaListAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void a(VungleException exception, String placementId) {
        if (holder != null) {
            AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
        }
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }

    @Override
    public final void g(String placementId, boolean completed, boolean clicked) {
        // Playback starts here whatever the completed and clicked flags say.
        MediaListAdapter2.playMedia(holder.adapter, media);
        // Loads the configured placement again so an ad is ready for the next pick.
        Vungle.loadAd(holder. adapter. settingsProvider.getSettings().getVunglePlacementId(), new VungleRetryCallback());
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }
}
