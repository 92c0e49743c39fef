/*
 * Starts the main player when a link is picked from a dialog. The constructor captures the episode
 * details apart from the stream. On click, it takes the picked QualityOption's URL and reads the
 * referer, link name and link id from the first video of the first episode of the first season. It
 * builds a PlaybackRequest from these and stores it on the shared cast controller, then starts the
 * player activity with that request and the Media as extras.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import streams.StreamLink;
import streams.StreamSource;
import app.quality.QualityOption;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.playback.PlaybackRequest;
import seasons.EpisodeSource;

public final class PlayerLaunchListener implements DialogInterface.OnClickListener
{
    public final float speed;
    public final CastDialogCallback.LinksCallback host;
    public final Media media;
    public final String title;
    /**
     * Fixed to "anime" and passed as the request's type.
     */
    public final String type = "anime";
    public final String server;
    public final ArrayList links;
    public final String subtitle;
    public final Integer season;
    public final String episodeNumber;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String releaseDate;
    public final String genre;
    public final int runtime;
    public final String rating;
    public final Integer startSeconds;
    public final Integer endSeconds;

    public PlayerLaunchListener(
            CastDialogCallback.LinksCallback host,
            Media media,
            String title,
            String server,
            ArrayList links,
            String subtitle,
            Integer season,
            String episodeNumber,
            String posterUrl,
            String backdropUrl,
            String overview,
            String releaseDate,
            String genre,
            int runtime,
            String rating,
            Integer startSeconds,
            Integer endSeconds,
            float speed)
    {
        this.host = host;
        this.media = media;
        this.title = title;
        this.server = server;
        this.links = links;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.runtime = runtime;
        this.rating = rating;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.speed = speed;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // The controller is reached through the parent callback of the links callback.
        CastDialogController controller = host.callback.controller;
        Media c = media;
        String id = c.getId();
        ArrayList mediaUrlList = links;
        // i is the tapped row, so links must hold QualityOption items in dialog order.
        QualityOption option = (QualityOption) mediaUrlList.get(i);
        String videoUrl = option.url;
        String episodeNumber = this.episodeNumber;
        Integer season = this.season;
        // The media's getFeatured value is passed in the tvShowId slot.
        Integer tvShowId = c.getFeatured();
        // These lines unbox the values, so startSeconds and endSeconds must be non-null or a
        // NullPointerException is thrown.
        int mediaCurrentTimeInSeconds = startSeconds;
        int mediaEndTimeInSeconds = endSeconds;
        String CUSTOM_ACTION = controller.sourceName;
        String videoTitle = c.getName();
        // These lookups need at least one season, episode and video, or get(0) throws
        // IndexOutOfBoundsException. The referer, name and id always come from that first video,
        // whichever row i was picked.
        EpisodeSource season1 = c.getSeasons().get(0);
        List episodeSourceList = season1.getEpisodes();
        StreamSource source = (StreamSource) episodeSourceList.get(0);
        List streamLinks = source.getVideos();
        StreamLink link = (StreamLink) streamLinks.get(0);
        String refererUrl = link.getRefererUrl();
        link = c.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0);
        String linkName = link.getLinkName();
        link = c.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0);
        int linkId = link.getLinkId();
        CastDialogController controller1 = host.callback.controller;
        String rating = this.rating;
        float speed = this.speed;
        // The request is kept on the controller and then put in the intent. Slots with no value
        // are passed as null.
        controller1.playbackRequest = PlaybackRequest.create(
                id,
                null,
                title,
                type,
                server,
                videoUrl,
                subtitle,
                null,
                season,
                episodeNumber,
                posterUrl,
                backdropUrl,
                overview,
                releaseDate,
                null,
                genre,
                tvShowId,
                runtime,
                null,
                rating,
                mediaCurrentTimeInSeconds,
                mediaEndTimeInSeconds,
                CUSTOM_ACTION,
                videoTitle,
                speed,
                refererUrl,
                linkName,
                linkId);
        final Intent mediaPlayer = new Intent(controller1.context, EasyPlexMainPlayer.class);
        // The player gets the request under easyplex_media_key and the Media under movie; these
        // keys must match the ones the player reads.
        mediaPlayer.putExtra("easyplex_media_key", controller1.playbackRequest);
        mediaPlayer.putExtra("movie", media);
        controller1.context.startActivity(mediaPlayer);
    }
}
