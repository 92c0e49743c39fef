package app.player;

import java.util.ArrayList;

/**
 * Runs once the chosen WebVTT subtitle result had time to download and unzip: the player plays the
 * current stream again with 1.vtt.
 */
public final class VttLoader implements Runnable {
    public final SubtitleManager manager;
    public final ArrayList items;
    public final int position;

    public VttLoader(SubtitleManager manager, ArrayList items, int position) {
        this.manager = manager;
        this.items = items;
        this.position = position;
    }

    @Override
    public void run() {
        manager.load("1.vtt", "text/vtt");
    }
}
