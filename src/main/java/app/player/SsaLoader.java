package app.player;

import java.util.ArrayList;

/**
 * Runs once the chosen SSA subtitle result had time to download and unzip: the player plays the
 * current stream again with 1.ass.
 */
public final class SsaLoader implements Runnable {
    public final SubtitleManager manager;
    public final ArrayList items;
    public final int position;

    public SsaLoader(SubtitleManager manager, ArrayList items, int position) {
        this.manager = manager;
        this.items = items;
        this.position = position;
    }

    @Override
    public void run() {
        manager.load("1.ass", "text/x-ssa");
    }
}
