package app.quality;

/**
 * One playable variant found by the link extractors and the resolver: the stream URL and the label shown
 * in the quality list (e.g. "720p" or the host's name).
 */
public class QualityOption {

    public String url;

    public String label;
}
