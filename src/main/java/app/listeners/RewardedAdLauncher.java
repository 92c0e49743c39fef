/*
 * Vungle callback that starts playback when its c method is called. It plays the placement whose
 * id comes from the host session's settings, with a default AdConfig, and sends play events to a
 * new VungleAdListener. Its a method does nothing.
 */
package app.listeners;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import session.AppSession;

public final class RewardedAdLauncher implements com.vungle.warren.b0_2 {
    public final AppSession host;

    public RewardedAdLauncher(AppSession host) {
        this.host = host;
    }

    @Override
    public final void a(VungleException vungleException, String s) {
    }

    @Override
    public final void c(String id) {
        // The placement id is read on each call, not captured at construction.
        Vungle.playAd(host.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener());
    }
}
