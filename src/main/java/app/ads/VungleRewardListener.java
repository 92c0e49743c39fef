package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.listeners.AppUtils;

/**
 * Vungle play listener for a media item. g plays the media and requests the next ad; a keeps the
 * media locked and says the ad is not ready.
 */
public final class VungleRewardListener implements com.vungle.warren.h0_2
{
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public VungleRewardListener(final MediaListAdapter.MediaViewHolder holder, final Media media)
    {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void c(String id)
    {

    }

    @Override
    public void h(String id)
    {

    }

    @Override
    public void i(String id)
    {
    }

    @Override
    public void b(String id)
    {
    }

    @Override
    public void a(VungleException e, String id)
    {
        AppUtils.showMessage(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void d(String id)
    {
    }

    @Override
    public void g(String id, boolean b, boolean b1)
    {
        MediaListAdapter.playMedia(holder.adapter, media);
        // The next ad for the same placement loads after playback starts. VungleLoadListener
        // ignores the result.
        Vungle.loadAd(holder.adapter.settings.getSettings().getVunglePlacementId(), new VungleLoadListener());
    }

    @Override
    public void f(String id)
    {
    }

    @Override
    public void e(String id)
    {

    }

}
