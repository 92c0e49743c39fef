/*
 * Gates opening a media item behind a rewarded Vungle ad. When c is called, it plays an ad for the
 * placement id stored in the preferences. The play listener's g then opens the media through the
 * dialog callback method chosen by type, and its i loads a further ad for the same placement. Both
 * a here and a in the play listener show an ad-not-ready toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleAdCallback implements b0_2 {
    /**
     * One of "streaming", "anime", "movie" or "serie"; any other value throws when g runs.
     */
    public final String type;
    /**
     * Its controller supplies both the context for toasts and the preferences holding the
     * placement id.
     */
    public final CastDialogController.CastDialogCallback holder;
    public final Media media;

    public VungleAdCallback(Media media, String type, CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void c(String placementId) {
        // The placementId argument is not used; the id is read again from the preferences.
        Vungle.playAd(holder.controller.settings.getPrefs().getVunglePlacementId(), new AdConfig(), new h0_2() {
            // A play error says the ad is not ready, and the other ad events are ignored. Only a,
            // g and i act.
            @Override
            public final void a(VungleException error, String placementId) {
                Toast.makeText(holder.controller.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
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
            public final void g(String placementId, boolean z, boolean z_2) {
                String type = VungleAdCallback.this.type;
                // getClass() throws NullPointerException for a null type before the switch is
                // reached.
                type.getClass();
                CastDialogController.CastDialogCallback holder = VungleAdCallback.this.holder;
                Media media = VungleAdCallback.this.media;
                switch (type) {
                    case "streaming":
                        holder.openStreaming(media);
                        break;
                    case "anime":
                        holder.openAnime(media);
                        break;
                    case "movie":
                        holder.openMovie(media);
                        break;
                    case "serie":
                        holder.openSerie(media);
                        break;
                    default:
                      // An unknown type throws IllegalStateException from inside the ad listener
                      // instead of opening anything.
                      throw new IllegalStateException("Unexpected value: " + VungleAdCallback.this.type);
                }
            }

            @Override
            public final void h(String placementId) {
            }

            @Override
            public final void i(String placementId) {
                // Reuses the stored placement id, and this load listener's a and c do nothing.
                Vungle.loadAd(VungleAdCallback.this.holder.controller.settings.getPrefs().getVunglePlacementId(), new b0_2() {
                    @Override
                    public final void a(VungleException error, String placementId) {
                    }

                    @Override
                    public final void c(String placementId) {
                    }
                });
            }
        });
    }

    /**
     * When the ad fails to load, the media stays locked and the user is told the ad is not ready.
     */
    @Override
    public final void a(VungleException error, String placementId) {
        Toast.makeText(holder.controller.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
