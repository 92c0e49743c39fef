package app.moviedetails.listeners;

import android.content.DialogInterface;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.quality.QualityOption;
import streams.StreamLink;

/**
 * A quality picked from the resolved ones of a movie stream: it goes to the cast device when one
 * is connected, else to the player chooser (player mode 1) or straight to the app's player.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final CastQualityCallback callback;
    public final Media media;
    public final ArrayList<QualityOption> sources;
    public final int index;
    public final StreamLink source;

    public QualityItemClickListener(CastQualityCallback callback, Media media, ArrayList<QualityOption> sources,
                                    int index, StreamLink source) {
        this.callback = callback;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity activity = callback.activity;
        String url = sources.get(which).url;
        if (activity.castSession != null && activity.castSession.isConnected()) {
            activity.castMedia(media, url);
        } else if (activity.appSettings.getSettings().getPlayerMode() == 1) {
            activity.openWithPlayerChoice(media, url, source);
        } else {
            activity.playInPlayer(media, url, source);
        }
    }
}
