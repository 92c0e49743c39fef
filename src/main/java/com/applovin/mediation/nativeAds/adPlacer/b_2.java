package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;

import app.player.SubtitleManager;

/**
 * Runs once the chosen SubRip subtitle result had time to download and unzip: the player plays
 * the current stream again with 1.srt.
 */
public final class b_2 implements Runnable {
    public final SubtitleManager manager;
    public final ArrayList items;
    public final int position;

    public b_2(SubtitleManager manager, ArrayList items, int position) {
        this.manager = manager;
        this.items = items;
        this.position = position;
    }

    @Override
    public void run() {
        manager.load("1.srt", "application/x-subrip");
    }
}
