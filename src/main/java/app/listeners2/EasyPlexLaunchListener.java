/*
 * Click handler that opens the app's built-in player for one link of an anime media. On click it
 * builds a PlaybackRequest from the stream details captured at construction, plus fields read from
 * the link at index in the first stream of the first episode source. It stores the request on the
 * owner's outer object, then starts EasyPlexMainPlayer with the request and the media as extras,
 * and hides the dialog. All inputs are final fields, so the launch uses the values held when the
 * listener was created.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequest;

public final class EasyPlexLaunchListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback owner;
    public final Media media;
    /**
     * Position in the links list of the first stream of the first episode source; it must be valid
     * for that list, because onClick reads the title, number, link id, image, description and
     * order from it.
     */
    public final int index;
    public final String videoUrl;
    public final String subtitleUrl;
    public final Integer seasonNumber;
    public final String episodeName;
    public final String quality;
    public final String server;
    public final String subtitles;
    public final String referrer;
    public final String headers;
    public final String language;
    public final Integer width;
    public final Integer height;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexLaunchListener(
            CastDialogController.CastDialogCallback owner,
            Media media,
            int index,
            String videoUrl,
            String subtitleUrl,
            Integer seasonNumber,
            String episodeName,
            String quality,
            String server,
            String subtitles,
            String referrer,
            String headers,
            String language,
            Integer width,
            Integer height,
            float rating,
            Dialog dialog
    ) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.videoUrl = videoUrl;
        this.subtitleUrl = subtitleUrl;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.quality = quality;
        this.server = server;
        this.subtitles = subtitles;
        this.referrer = referrer;
        this.headers = headers;
        this.language = language;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CastDialogController.CastDialogCallback holder = owner;
        Media media = this.media;
        int i = this.index;

        // The request is stored on holder.outer first, and that same object is then put into the
        // intent extra. The content type is fixed to "anime", and null is passed for the fields
        // this launch does not supply.
        holder.outer.playbackModel = PlaybackRequest.create(
                media.getId(),
                null,
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i).getTitle(),
                "anime",
                videoUrl,
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i).getNumber(),
                subtitleUrl,
                null,
                seasonNumber,
                episodeName,
                quality,
                server,
                subtitles,
                referrer,
                null,
                headers,
                media.getPremium(),
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i).getLinkId(),
                null,
                language,
                width,
                height,
                holder.outer.seasonTitle,
                media.getName(),
                rating,
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i).getImagePath(),
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i).getDescription(),
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i).getOrder()
        );

        Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", holder.outer.playbackModel);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
        // hide() only makes the dialog invisible; it is not dismissed, so dismiss listeners do not
        // run.
        dialog.hide();
    }
}
