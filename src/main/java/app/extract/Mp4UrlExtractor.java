package app.extract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The embed page of an mp4upload link (its file code in "embed-….html"), which carries the player. */
public final class Mp4UrlExtractor {
    private static final Pattern CODE = Pattern.compile("mp4upload\\.[^/]+/(?:embed-)?([A-Za-z0-9]+)");

    private Mp4UrlExtractor() {
    }

    /** The file code, or the link itself when it has none. */
    public static String extract(String url) {
        Matcher matcher = CODE.matcher(url);
        return matcher.find() ? "https://www.mp4upload.com/embed-" + matcher.group(1) + ".html" : url;
    }
}
