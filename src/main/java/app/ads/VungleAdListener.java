package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;
import com.welririo.ateia.R;

import app.listeners.AppUtils;
import streams.StreamSource;

/**
 * Vungle play listener for an episode stream. g plays the stream; a says the ad is not ready.
 */
public final class VungleAdListener implements com.vungle.warren.h0_2
{
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final StreamSource source;
    public final int position;
    public final Context context;

    public VungleAdListener(final int position, final Context context, final StreamSource source, final EpisodesAdapter.EpisodeViewHolder callback)
    {
        this.callback = callback;
        this.source = source;
        this.position = position;
        this.context = context;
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
        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void d(String id)
    {

    }

    /**
     * This is the one callback that starts playback. a, which receives a VungleException, only
     * says the ad is not ready, so a failed ad leaves the stream locked.
     */
    @Override
    public void g(String s, boolean b, boolean b1)
    {
        callback.playEpisode(source, position, context);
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
