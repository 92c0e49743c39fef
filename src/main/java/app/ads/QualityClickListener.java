/*
 * Handles a tap in the quality dialog built by QualityListCallback2. It holds the media metadata
 * captured when the dialog was built. On a tap it builds a PlaybackRequest from that metadata and
 * the chosen option's URL, stores it as adSource on the MovieListAdapter reached through the owner
 * chain, and asks the player activity to start it.
 */
package app.ads;

import android.content.DialogInterface;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playback.PlaybackRequest;
import app.quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final String streamUrl;

    public final Media media;

    public final Integer seasonNumber;
    public final String showTitle;
    public final QualityListCallback2 owner;

    public final String releaseDate;
    public final String genres;
    public final int episodeNumber;
    public final String backdropPath;

    public final String subtitleUrl;
    public final int subtitleOffset;
    public final String language;
    public final String posterPath;
    public final String type;
    public final String quality;
    public final String referer;
    public final String overview;
    public final String imageUrl;
    public final Integer duration;
    public final Integer startPosition;
    /**
     * Indexed by the dialog's item position, so it must be the same list, in the same order, as
     * the labels the dialog shows.
     */
    public final ArrayList<QualityOption> qualities;
    public final float rating;


    public QualityClickListener(QualityListCallback2 owner, Media media, String streamUrl, String referer, ArrayList<QualityOption> qualities, String subtitleUrl, Integer seasonNumber, String showTitle, String posterPath, String overview, String releaseDate, String genres, String backdropPath, int episodeNumber, String language, Integer startPosition, Integer duration, float rating, String imageUrl, String quality, int subtitleOffset) {
        this.owner = owner;
        this.media = media;
        this.streamUrl = streamUrl;
        // Fixed to "anime" for every request this listener builds, whatever the media.
        this.type = "anime";
        this.referer = referer;
        this.qualities = qualities;
        this.subtitleUrl = subtitleUrl;
        this.seasonNumber = seasonNumber;
        this.showTitle = showTitle;
        this.posterPath = posterPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres  = genres;
        this.backdropPath  = backdropPath;
        this.episodeNumber   = episodeNumber;
        this.language  = language;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
        this.imageUrl = imageUrl;
        this.quality = quality;
        this.subtitleOffset = subtitleOffset;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Reached through owner, then its PlayMediaCallback, then that callback's view holder. The
        // request is written to this adapter before playback is started with it.
        MovieListAdapter movieListAdapterPp = this.owner.owner.holder.adapter;

        // which is the tapped item's position: with options [480p, 720p, 1080p], which = 1 uses
        // the 720p URL. A position outside the list throws IndexOutOfBoundsException.
        movieListAdapterPp.adSource = PlaybackRequest.create(media.getId(), null, this.streamUrl, this.type, this.referer, this.qualities.get(which).url, this.subtitleUrl, null, seasonNumber, showTitle, posterPath, overview, releaseDate, genres,
                null, backdropPath, media.getAccessLevel(), episodeNumber,
                null, language, startPosition, duration, movieListAdapterPp.adNetworkName, media.getName(), rating, imageUrl, quality, subtitleOffset);

        ((EasyPlexMainPlayer) movieListAdapterPp.context).startPlayback(movieListAdapterPp.adSource);
    }
}
