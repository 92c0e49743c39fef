/*
 * Handles a pick from a media item's stream list, where the index i is the stream's position in
 * media.getStreams(). It first stores the stream's embed and alternative URLs in AppConfig when
 * present, then routes the stream. Embed streams open EmbedActivity, resolvable ones go through
 * the activity's VideoResolver with a CastQualityCallback, and the rest play their link directly
 * by cast, player choice or the in-app player.
 */
package app.moviedetails.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.listeners.AppConfig;
import streams.StreamLink;
import app.resolver.VideoResolver;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final Media media;
    public final MovieDetailsActivity activity;

    public QualityPickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Null or empty values leave the earlier AppConfig values in place, so they can carry over
        // from a previous pick.
        if (media.getStreams().get(i).getEmbedUrl() != null && !media.getStreams().get(i).getEmbedUrl().isEmpty()) {
            AppConfig.embedUrl = media.getStreams().get(i).getEmbedUrl();
        }

        if (media.getStreams().get(i).getAltUrl() != null && !media.getStreams().get(i).getAltUrl().isEmpty()) {
            AppConfig.altUrl = media.getStreams().get(i).getAltUrl();
        }

        // An embed flag of 1 wins over the resolvable flag when both are 1.
        if (media.getStreams().get(i).getEmbed() == 1) {
            String link = media.getStreams().get(i).getLink();
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", link);
            activity.startActivity(intent);
        } else if (media.getStreams().get(i).getResolvable() == 1) {
            StreamLink source = media.getStreams().get(i);
            VideoResolver resolver = activity.playerHelper;
            // The callback is set before resolve so the resolved qualities come back tied to this
            // stream's index and source.
            resolver.callback = new CastQualityCallback(activity, media, i, source);
            resolver.resolve(source.getLink());
        } else {
            if (activity.castSession != null && activity.castSession.isConnected()) {
                activity.castMedia(media, media.getStreams().get(i).getLink());
            } else {
                if (activity.appSettings.getSettings().getPlayerMode() == 1) {
                    activity.openWithPlayerChoice(media, media.getStreams().get(i).getLink(), media.getStreams().get(i));
                } else {
                    activity.playInPlayer(media, media.getStreams().get(i).getLink(), media.getStreams().get(i));
                }
            }
        }
    }
}
