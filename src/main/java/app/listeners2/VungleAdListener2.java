/*
 * Vungle playback listener for one latest-episode row. Method g fetches the episode's details at
 * the stored position and then requests a new ad for the placement read from the adapter's
 * settings; method a shows the rewards-not-ready toast. The remaining callbacks do nothing.
 */
package app.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

// Vungle play completion listener

public final class VungleAdListener2 implements com.vungle.warren.h0_2 {
    public final LatestEpisodesAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdListener2(LatestEpisodesAdapter.EpisodeViewHolder a,
            LatestEpisodes ep, int pos) {

        this.parent = a;
        this.episode = ep;
        this.position = pos;
    }

    @Override
    public void f(String s) {
    }

    @Override
    public void g(String placementReferenceId, boolean hasBeenViewed,
            boolean placementIsOptedIn) {

        // Details are fetched before the reload is requested, so the episode is handled before any
        // further ad work starts.
        parent.fetchEpisodeDetails(episode, position);
        // The placement id is read from settings at callback time, not stored in this listener.
        Vungle.loadAd(parent.adapter.appSettings.getSettings().getVunglePlacementId(),
                new VungleLoadListener());
    }

    @Override
    public void a(VungleException exception, String placementReferenceId) {
        // Every exception and placement give the same toast; neither argument is inspected.
        Toast.makeText(parent.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c(String placementReferenceId) {
    }

    @Override
    public void e(String placementReferenceId) {
    }

    @Override
    public void d(String placementReferenceId) {
    }

    @Override
    public void b(String placementReferenceId) {
    }

    @Override
    public void i(String placementReferenceId) {
    }

    @Override
    public void h(String placementReferenceId) {
    }
}
