package com.amazon.device.ads;

import java.util.List;

import com.applovin.impl.adview.TaggedRunnable;

import app.player.SeriesHost;
import subtitle.SubtitleTrack;

/**
 * Runs once the subtitle archive of the title's first track has been unzipped (kind 10), when no
 * track was in the wanted language: the player starts again with the extracted file.
 */
public final class DataLoadRunnable implements Runnable {
    public final int kind;
    public final SeriesHost host;
    public final List<SubtitleTrack> tracks;

    public DataLoadRunnable(int kind, SeriesHost host, List<SubtitleTrack> tracks) {
        this.kind = kind;
        this.host = host;
        this.tracks = tracks;
    }

    @Override
    public void run() {
        TaggedRunnable.showExtracted(host, tracks.get(0));
    }
}
