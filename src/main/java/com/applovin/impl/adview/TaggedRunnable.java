package com.applovin.impl.adview;

import android.os.Environment;

import java.io.File;

import app.player.SeriesHost;
import app.player2.PlayerViewModel2;
import subtitle.SubtitleTrack;

/**
 * Runs once the picked subtitle archive has been unzipped (kind 6): the player starts the same
 * stream again with the extracted subtitle file, and shows the track's label.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final SeriesHost host;
    public final SubtitleTrack track;

    public TaggedRunnable(int kind, SeriesHost host, SubtitleTrack track) {
        this.kind = kind;
        this.host = host;
        this.track = track;
    }

    @Override
    public void run() {
        showExtracted(host, track);
    }

    /** Plays the current request again with the extracted 1.srt, 1.vtt or 1.ass, whichever is there. */
    public static void showExtracted(SeriesHost host, SubtitleTrack track) {
        File folder = host.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        String[][] kinds = {{"1.srt", "application/x-subrip"}, {"1.vtt", "text/vtt"}, {"1.ass", "text/x-ssa"}};
        for (String[] kind : kinds) {
            File file = new File(folder, kind[0]);
            if (file.exists() && host.player.currentRequest != null) {
                host.player.restartPlayback(host.player.currentRequest.withSubtitle(file.getAbsolutePath(), kind[1]));
                ((PlayerViewModel2) host.player.getController()).setQualityLabel(track.getLabel());
                return;
            }
        }
    }
}
