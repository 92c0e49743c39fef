package com.welririo.ateia.ui.base;

import android.content.DialogInterface;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.ads.LiveTvListAdapter;
import app.listeners.AppConfig;
import app.playback.PlaybackRequest;
import streams.StreamLink;

/**
 * Plays the server picked in the dialog that LiveTvListAdapter.startPlayback shows for a channel
 * (kind 2), the same way the adapter plays the first server when no dialog is shown.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LiveTvListAdapter adapter;
    public final Media media;

    public QualityClickListener(int kind, LiveTvListAdapter adapter, Media media) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink video = media.getVideos().get(which);
        // Headers are written to AppConfig only when present, as for the first server.
        if (video.getRequestHeader() != null && !video.getRequestHeader().isEmpty()) {
            AppConfig.requestHeader = video.getRequestHeader();
        }
        if (video.getExtraHeader() != null && !video.getExtraHeader().isEmpty()) {
            AppConfig.extraHeader = video.getExtraHeader();
        }
        if (video.getEmbed() == 1) {
            adapter.openEmbed(video.getLink());
        } else {
            PlaybackRequest data = PlaybackRequest.create(media.getId(), null, null, "streaming", media.getName(),
                    video.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                    media.getVideoType(), video.getHls(), null, null, 0, 0, null, null, 0.0f, video.getDrmUuid(),
                    video.getDrmLicenseUri(), video.getDrm());
            ((EasyPlexMainPlayer) adapter.context).startPlayback(data);
        }
        dialog.dismiss();
    }
}
