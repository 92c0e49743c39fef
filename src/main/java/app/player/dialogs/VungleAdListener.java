package app.player.dialogs;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Ad playback callback; a play error says the ad is not ready, g plays, the others are ignored.
 */
public final class VungleAdListener implements com.vungle.warren.h0_2 {

    public final History history;
    public final HistoryAdapter.ControllerDialogs holder;

    public VungleAdListener(HistoryAdapter.ControllerDialogs controllerDialogs, History history) {
        this.holder = controllerDialogs;
        this.history = history;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
        Toast.makeText(this.holder.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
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
    public final void g(String str, boolean completed, boolean clicked) {

        // When the ad ends, the history entry plays only if it was completed (clicked or not),
        // and a new ad is loaded for the next time.
        HistoryAdapter.ControllerDialogs controllerDialogs = this.holder;
        if (completed) {
            controllerDialogs.playHistory(this.history);
        }
        Vungle.loadAd(controllerDialogs.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());

    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {

    }
}
