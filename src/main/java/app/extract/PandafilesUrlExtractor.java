package app.extract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The embed page of a pandafiles link (its file code in "embed-….html"), which carries the player. */
public final class PandafilesUrlExtractor {
    private static final Pattern CODE = Pattern.compile("pandafiles\\.[^/]+/(?:embed-)?([A-Za-z0-9]+)");

    private PandafilesUrlExtractor() {
    }

    /** The file code, or the link itself when it has none. */
    public static String extract(String url) {
        Matcher matcher = CODE.matcher(url);
        return matcher.find() ? "https://pandafiles.com/embed-" + matcher.group(1) + ".html" : url;
    }
}
