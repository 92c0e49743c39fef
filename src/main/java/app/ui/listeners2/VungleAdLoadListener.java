/*
 * Ties a Vungle play session to the presenter's stream flow for one picked source and position.
 * After continuing through owner.proceed or the static proceedWithSource, depending on showNow, it
 * queues the next ad load for the placement id in the session settings. That load uses a
 * VungleEmptyCallback, so its result is ignored.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import streams.StreamSource;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Vungle play callback in which g moves on and a play error (a) says the ad is not ready; every
 * other callback is ignored.
 */
public final class VungleAdLoadListener implements h0_2 {
    public final PresenterAdCallback owner;
    public final boolean showNow;
    public final StreamSource item;
    public final int position;

    public VungleAdLoadListener(PresenterAdCallback owner, boolean showNow, StreamSource item, int position) {
        this.owner = owner;
        this.showNow = showNow;
        this.item = item;
        this.position = position;
    }

    @Override public void a(VungleException ex, String str) {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(String str) {
    }

    @Override
    public void c(String str) {
    }

    @Override
    public void d(String str) {
    }

    @Override
    public void e(String str) {
    }

    @Override
    public void f(String str) {
    }

    @Override
    public void g(String str, boolean z, boolean z10) {
        if (showNow)
            owner.proceed(item, position); else AnimeDetailsPresenter.proceedWithSource(owner.presenter, item);
        // The load is issued after proceed returns, so an exception there skips it. The placement
        // id is read at call time, so a changed setting takes effect on the next load.
        Vungle.loadAd(owner.presenter.appSession.getSettings().getVunglePlacementId(), new VungleEmptyCallback());
    }

    @Override
    public void h(String str) {
    }

    @Override
    public void i(String str) {
    }
}
