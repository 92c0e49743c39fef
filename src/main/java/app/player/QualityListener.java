package app.player;

import java.util.List;

/** Picks one of the qualities a video service offers. */
public interface QualityListener {
    void selectQuality(List<QualityItem> qualities);
}
