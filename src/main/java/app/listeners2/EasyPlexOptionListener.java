/*
 * Starts the built-in player for one resolved quality of an anime episode. On a tap, onClick
 * reaches the shared CastDialogController through the row holder and picks the tapped video of the
 * first season's first episode. It then builds a PlaybackRequest from that video, the stored
 * episode values and the controller's stream source, and keeps the request on the controller. It
 * launches EasyPlexMainPlayer with the request and the media, and hides the sheet.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.listeners2.CastDialogController.CastDialogCallback.HistoryItemWrapper;
import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import streams.StreamLink;

/**
 * Built-in player row of a resolved anime episode's player sheet: the quality at {@code index} plays
 * in the built-in player with the episode's values, the same request as PlayerChooserClickListener
 * builds without the sheet; then the sheet hides.
 */
public final class EasyPlexOptionListener implements View.OnClickListener {
    public final HistoryItemWrapper holder;
    public final Media media;
    public final int position;
    public final String title;
    /**
     * A raw list whose element at index is cast to QualityOption on a tap, so any other element
     * type throws ClassCastException there.
     */
    public final ArrayList streams;
    public final int index;
    public final String link;
    public final Integer season;
    public final String episodeName;
    public final String quality;
    public final String language;
    public final String server;
    public final String mediaKey;
    public final String subtitleUrl;
    public final String thumbnail;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexOptionListener(HistoryItemWrapper holder, Media media, int position, String title, ArrayList streams, int index,
                                  String link, Integer season, String episodeName, String quality, String language, String server,
                                  String mediaKey, String subtitleUrl, String thumbnail, Integer seasonNumber, Integer episodeNumber,
                                  float rating, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.title = title;
        this.streams = streams;
        this.index = index;
        this.link = link;
        this.season = season;
        this.episodeName = episodeName;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.mediaKey = mediaKey;
        this.subtitleUrl = subtitleUrl;
        this.thumbnail = thumbnail;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastDialogController controller = holder.holder.controller;
        // position indexes the videos of the first season's first episode; empty seasons, episodes
        // or videos throw IndexOutOfBoundsException before anything is launched.
        StreamLink video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position);
        // The stream url comes from the chosen quality, while header, user agent, DRM and provider
        // come from the video; the request is stored on the controller, so the controller holds
        // the last request started.
        controller.playbackRequest = PlaybackRequest.create(media.getId(), null, video.getServer(), "anime", title,
                ((QualityOption) streams.get(index)).url, link, null, season, episodeName, quality, language, server, mediaKey,
                null, subtitleUrl, media.getPremium(), video.getProviderId(), null, thumbnail, seasonNumber, episodeNumber,
                controller.streamSource, media.getName(), rating, video.getHeader(), video.getUserAgent(), video.getDrm());
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", controller.playbackRequest);
        intent.putExtra("movie", media);
        controller.context.startActivity(intent);
        // hide() only makes the sheet invisible; it is not dismissed, so it stays bound to the
        // controller's context.
        dialog.hide();
    }
}
