/*
 * Launches the main player for the quality option at linkIndex rather than the first one. It
 * builds a PlaybackRequest from the media's own id, runtime, tagline and name plus the details
 * captured at construction. The request is stored on the controller, read back into the intent
 * together with the media, and the player activity is started. The dialog is hidden afterwards.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.playback.PlaybackRequest;
import app.quality.QualityOption;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback.ResolverHolder holder;
    public final Media media;
    public final String mediaType;
    public final String sourceId;
    public final String language;
    public final ArrayList links;
    public final int linkIndex;
    public final String server;
    public final Integer quality;
    public final String trailer;
    public final String cast;
    public final String director;
    public final String writer;
    public final String genre;
    public final String posterUrl;
    public final int year;
    public final String rating;
    public final Integer episodeCount;
    public final Integer seasonCount;
    public final float duration;
    public final String synopsis;
    public final String token;
    public final int position;
    public final Dialog dialog;

    public PlayerLaunchClickListener(CastDialogController.CastDialogCallback.ResolverHolder holder, Media media, String mediaType, String language, ArrayList links, int linkIndex, String server, Integer quality, String trailer, String cast, String director, String writer, String genre, String posterUrl, int year, String rating, Integer episodeCount, Integer seasonCount, float duration, String synopsis, String token, int position, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.mediaType = mediaType;
        // sourceId is fixed to "1" rather than taken from the caller.
        this.sourceId = "1";
        this.language = language;
        this.links = links;
        this.linkIndex = linkIndex;
        this.server = server;
        this.quality = quality;
        this.trailer = trailer;
        this.cast = cast;
        this.director = director;
        this.writer = writer;
        this.genre = genre;
        this.posterUrl = posterUrl;
        this.year = year;
        this.rating = rating;
        this.episodeCount = episodeCount;
        this.seasonCount = seasonCount;
        this.duration = duration;
        this.synopsis = synopsis;
        this.token = token;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastDialogController.CastDialogCallback detailsFragmentHolder = holder.holder;
        CastDialogController detailsAdapter = detailsFragmentHolder.adapter;
        Media media = this.media;
        String id = media.getId();
        // linkIndex must be a valid position. For example, linkIndex 1 picks the second
        // QualityOption's URL, and a value at or past the list size throws.
        String url = ((QualityOption) links.get(linkIndex)).url;
        Integer runtime = media.getRuntime();
        String tagline = media.getTagline();
        // Unboxing the Integer counts throws a NullPointerException if either is null.
        int episodeCount = this.episodeCount;
        int seasonCount = this.seasonCount;
        // position is passed as the final argument. The null arguments occupy fixed slots, and the
        // profile id comes from the controller.
        detailsAdapter.playbackRequest = PlaybackRequest.create(id, null, mediaType, this.sourceId, language, url, server, null, quality, trailer, cast, director, writer, genre, null, posterUrl, runtime, this.year, tagline, rating, episodeCount, seasonCount, detailsAdapter.profileId, media.getName(), this.duration, this.synopsis, this.token, position);
        Intent intent = new Intent(detailsFragmentHolder.adapter.context, EasyPlexMainPlayer.class);
        // The intent carries the request just stored on the controller, so later reads of that
        // field see the same request.
        intent.putExtra("easyplex_media_key", detailsFragmentHolder.adapter.playbackRequest);
        intent.putExtra("movie", media);
        detailsFragmentHolder.adapter.context.startActivity(intent);
        // hide() keeps the dialog instance rather than dismissing it.
        dialog.hide();
    }
}
