package app.extract;

import android.content.Context;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import links.LinkBuilder;

/** Plays the picked quality: hands its link to the resolver's callback as the one option. */
public final class QualityPlayer {
    private QualityPlayer() {
    }

    public static void play(Context context, String url, String title, VideoResolver.ResolveCallback callback) {
        ArrayList<QualityOption> options = new ArrayList<>();
        LinkBuilder.addLink(url, "Normal", options);
        if (options.isEmpty()) {
            callback.onError();
        } else {
            callback.onResolved(options, false);
        }
    }
}
