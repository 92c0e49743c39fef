/*
 * Reacts to the user choosing one of a movie's stream links in a list dialog. It records the
 * link's server name and quality in global config, then plays it directly, casts it, launches it,
 * or opens a stream dialog, depending on the link type, the cast session and the direct-play
 * setting.
 */
package app.listeners2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback;
import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final Media movie;
    public final CastDialogCallback callback;
    public final CastSession castSession;

    public StreamChoiceClickListener(CastDialogCallback castDialogCallback, Media media, CastSession castSession) {
        callback = castDialogCallback;
        movie = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // An empty or null server name leaves AppConfig.serverName at its previous value, so a
        // stale value from an earlier choice can remain. Quality follows the same rule.
        if (movie.getStreamLinks().get(i).getServerName() != null && !movie.getStreamLinks().get(i).getServerName().isEmpty()) {
            AppConfig.serverName = movie.getStreamLinks().get(i).getServerName();
        }
        if (movie.getStreamLinks().get(i).getQuality() != null && !movie.getStreamLinks().get(i).getQuality().isEmpty())
            AppConfig.serverQuality = movie.getStreamLinks().get(i).getQuality();
        // Type 1 links skip casting and the player choice and go straight to playStreamUrl.
        if (movie.getStreamLinks().get(i).getType() == 1) {
            callback.playStreamUrl(movie.getStreamLinks().get(i).getUrl());
        } else {
            // A connected cast session takes priority over the direct-play setting.
            if (castSession != null && castSession.isConnected())
                callback.castStream(movie, movie.getStreamLinks().get(i).getUrl());
            else if (callback.controller.appSession.getSettings().getDirectPlayMode() == 1)
                callback.launchStream(movie, movie.getStreamLinks().get(i).getUrl(), movie.getStreamLinks().get(i).getSubtitleUrl(), movie.getStreamLinks().get(i));
            else {
                // The controller's context must be a FragmentActivity on this path, or the cast
                // throws ClassCastException.
                AppUtils.openStreamDialog((FragmentActivity) callback.controller.context, movie, movie.getStreamLinks().get(i).getUrl(), movie.getStreamLinks().get(i));

            }
        }
    }
}
