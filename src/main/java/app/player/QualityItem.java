package app.player;

/** One quality a video service offers: its label ("720p"), its link and the title it is saved under. */
public class QualityItem {
    public final String label;
    public final String url;
    public final String title;

    public QualityItem(String label, String url, String title) {
        this.label = label;
        this.url = url;
        this.title = title;
    }
}
