/*
 * Ad callback for the series details screen that holds the activity, a History entry and its
 * Media. Every callback is empty except g, which resumes that history entry through the activity's
 * playFromHistory.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class SerieAdCallback implements com.vungle.warren.h0_2 {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieAdCallback(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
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
    public final void g(String str, boolean firstFlag, boolean secondFlag) {
        int i = SerieDetailsActivity.DEFAULT_INDEX;
        // Neither the string nor the two flags are checked, so every call to g starts playback of
        // the stored entry.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }
}
