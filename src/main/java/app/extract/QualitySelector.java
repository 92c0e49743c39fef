/*
 * Chooses one entry from a list of quality items and starts its playback through QualityPlayer, or
 * reports onError to the ResolveCallback.
 */
package app.extract;

import android.content.Context;

import java.util.List;

import app.player.QualityItem;
import app.player.QualityListener;
import app.resolver.VideoResolver;

public final class QualitySelector implements QualityListener {

    public final Context context;
    public final VideoResolver.ResolveCallback callback;

    public QualitySelector(Context context, VideoResolver.ResolveCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Prefers 720p, then 480p.
    @Override
    public void selectQuality(List<QualityItem> qualities) {
        // Two full passes make 720p win regardless of position: [480p, 720p] plays 720p. Labels
        // are compared exactly, so "720P" does not match.
        for (QualityItem q : qualities) {
            if ("720p".equals(q.label)) {
                QualityPlayer.play(context, q.url, q.title, callback);
                return;
            }
        }
        for (QualityItem q : qualities) {
            if ("480p".equals(q.label)) {
                QualityPlayer.play(context, q.url, q.title, callback);
                return;
            }
        }
        // Reached for an empty list or when neither label is present.
        callback.onError();
    }
}
