package com.applovin.impl;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import app.listeners.SubtitleDownloadTask;
import app.player.SeriesHost;
import app.player.SubtitleAssUnzipper;
import app.player.SubtitleSrtUnzipper;
import app.player.SubtitleVttUnzipper;
import subtitle.SubtitleTrack;

/**
 * Unzips the downloaded subtitle archive of the track the player picked: the files go to the
 * player's external files directory as 1.srt, 1.vtt or 1.ass, by the kind of the archive's first
 * file.
 */
public final class TrackDownloadCallback implements SubtitleDownloadTask.Listener {
    public final SeriesHost host;
    public final SubtitleTrack track;

    public TrackDownloadCallback(SeriesHost host, SubtitleTrack track) {
        this.host = host;
        this.track = track;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        List<FileHeader> headers = new ZipFile(file).getFileHeaders();
        if (headers.isEmpty()) {
            return;
        }
        String name = headers.get(0).getFileName().toLowerCase(Locale.ROOT);
        Consumer<Object> unzipper;
        if (name.endsWith(".vtt")) {
            unzipper = new SubtitleVttUnzipper(host, file);
        } else if (name.endsWith(".ass") || name.endsWith(".ssa")) {
            unzipper = new SubtitleAssUnzipper(host, file);
        } else {
            unzipper = new SubtitleSrtUnzipper(host, file);
        }
        headers.forEach(unzipper);
    }
}
