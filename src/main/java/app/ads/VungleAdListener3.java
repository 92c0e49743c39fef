package app.ads;

import android.content.Context;

import streams.StreamSource;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play listener for an episode. It holds the source, position and context needed to start
 * the episode, which plays when the ad ends or cannot be played.
 */
public final class VungleAdListener3 implements com.vungle.warren.h0_2 {

    public final StreamSource placement;
    public final int slot;
    public final Context context;
    public final EpisodesAdapter.EpisodeViewHolder callback;

    public VungleAdListener3(int position, Context context, StreamSource source,  EpisodesAdapter.EpisodeViewHolder c) {
        this.callback = c;
        this.placement = source;
        this.slot = position;
        this.context = context;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
        this.callback.playEpisode(placement,slot,context);
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }

    @Override
    public final void g(String str, boolean z, boolean z2) {
        // This override and a, the play error, start the episode; the other callbacks are empty.
        this.callback.playEpisode(placement,slot,context);
    }
}
