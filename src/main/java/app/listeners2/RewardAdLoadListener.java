/*
 * Listens for Vungle playback on behalf of the latest-episodes adapter. g grants the stored
 * episode through onRewardEarned and then calls Vungle.loadAd again with an empty listener; every
 * other method is empty.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class RewardAdLoadListener implements com.vungle.warren.h0_2
{
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;

    public RewardAdLoadListener(
            LatestEpisodesFragment.LatestEpisodesAdapter host,
            LatestEpisodes episode)
    {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void g(String s, boolean b, boolean b1)
    {
        // Each g call grants the episode whatever its two flags say, then reloads using the
        // configured Vungle app id.
        host.onRewardEarned(episode);
        Vungle.loadAd(host.fragment.services.getSettings().getVungleAppId(), new VungleRewardListener());
    }

    @Override
    public void a(VungleException e, String s)
    {
    }

    @Override
    public void b(String s)
    {

    }

    @Override
    public void c(String s)
    {

    }

    @Override
    public void d(String s)
    {

    }

    @Override
    public void e(String s)
    {

    }

    @Override
    public void f(String s)
    {

    }

    @Override
    public void h(String s)
    {

    }

    @Override
    public void i(String s)
    {

    }

    /**
     * Both methods of this listener, used for the reload above, are empty, so load results are
     * ignored.
     */
    public static final class VungleRewardListener implements com.vungle.warren.b0_2
    {
        @Override
        public void a(VungleException e, String s)
        {
        }

        @Override
        public void c(String s)
        {
        }
    }
}
