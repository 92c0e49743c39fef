/*
 * Holds every value the player sheet passes in, fixed at construction, and turns a click into one
 * built-in player launch. The request mixes those values with data read from the media at click
 * time (id, air date, overview, name), the link's header, user agent and referer, and the
 * controller's current genre. It is stored on the controller before the player starts, and the
 * sheet is hidden last.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequest;
import streams.StreamLink;

/**
 * The built-in player row of a media's player sheet (MediaStreamClickListener): the link at index of
 * the first season's first source plays in EasyPlexMainPlayer with the values the sheet was given,
 * the same request as the sheet-less route builds; then the sheet hides.
 */
public final class BostreamCallback implements View.OnClickListener {
    /**
     * The fields are final and set only by the constructor, so repeated clicks build requests from
     * the same captured values.
     */
    public final CastDialogController.CastDialogCallback callback;
    public final Media media;
    public final String serverName;
    public final String title1;
    public final int index;
    public final String thumbnail;
    public final Integer episodeRef;
    public final String seasonNumber;
    public final String tmdbId;
    public final String seasonId;
    public final String title;
    public final String showPosition;
    public final String seasonName;
    public final int lastWatchedPosition;
    public final String poster;
    public final Integer episodeRuntime;
    public final Integer year;
    public final float rating;
    public final Dialog dialog;

    public BostreamCallback(CastDialogController.CastDialogCallback callback, Media media, String serverName, String title1, int index,
                            String thumbnail, Integer episodeRef, String seasonNumber, String tmdbId, String seasonId, String title,
                            String showPosition, String seasonName, int lastWatchedPosition, String poster, Integer episodeRuntime,
                            Integer year, float rating, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.serverName = serverName;
        this.title1 = title1;
        this.index = index;
        this.thumbnail = thumbnail;
        this.episodeRef = episodeRef;
        this.seasonNumber = seasonNumber;
        this.tmdbId = tmdbId;
        this.seasonId = seasonId;
        this.title = title;
        this.showPosition = showPosition;
        this.seasonName = seasonName;
        this.lastWatchedPosition = lastWatchedPosition;
        this.poster = poster;
        this.episodeRuntime = episodeRuntime;
        this.year = year;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The genre is read from the controller at click time, not captured, so it is whatever the
        // controller holds when the row is clicked.
        CastDialogController controller = callback.controller;
        // Needs a first season whose first source has more than index links; otherwise List.get
        // throws and nothing plays.
        StreamLink link = media.getSeasons().get(0).getSources().get(0).getLinks().get(index);
        // The request is kept on the controller, as the sheet-less route keeps it.
        controller.playbackRequest = PlaybackRequest.create(media.getId(), null, serverName, "1", title1, link.getLink(), thumbnail, null,
                episodeRef, seasonNumber, tmdbId, seasonId, title, showPosition, null, seasonName, media.getAirDate(), lastWatchedPosition,
                media.getOverview(), poster, episodeRuntime, year, controller.genre, media.getName(), rating, link.getHeader(),
                link.getUserAgent(), link.getReferer());
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        // The extra is read back from the controller field set just above, so both hold the same
        // request.
        intent.putExtra("easyplex_media_key", controller.playbackRequest);
        intent.putExtra("movie", media);
        controller.context.startActivity(intent);
        // hide() only makes the sheet invisible; it is not dismissed.
        dialog.hide();
    }
}
