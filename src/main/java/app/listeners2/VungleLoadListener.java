package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Opens an episode once a Vungle ad has played. g is the only callback that acts; all the others
 * are empty. Built without an episode it is a load callback, so load results are ignored.
 */
public final class VungleLoadListener implements h0_2, com.vungle.warren.b0_2 {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episodes;
    public final int index;

    public VungleLoadListener() {
        this(null, null, null, 0);
    }

    public VungleLoadListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episodes, int index) {
        this.holder = holder;
        this.type = type;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        // "serie" opens by episode index, and any other type opens the episode directly. The type
        // must not be null.
        if (this.type.equals("serie"))
         this.holder.openSerieEpisode(this.episodes,this.index);
        else this.holder.openEpisode(this.episodes);
    }

    @Override
    public void a(VungleException exception, String placementId) { }

    @Override
    public void i(String placementId) { }

    @Override
    public void b(String placementId) { }

    @Override
    public void c(String placementId) { }

    @Override
    public void d(String placementId) { }

    @Override
    public void e(String placementId) { }

    @Override
    public void h(String placementId) { }

    @Override
    public void f(String placementId) { }

}
