package app.extract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The file code of an hxfile link ("https://hxfile.co/abc123/name.html" gives "abc123"), the file API's file_code. */
public final class HxfileUrlExtractor {
    private static final Pattern CODE = Pattern.compile("hxfile\\.[^/]+/(?:embed-)?([A-Za-z0-9]+)");

    private HxfileUrlExtractor() {
    }

    /** The file code, or the link itself when it has none. */
    public static String extract(String url) {
        Matcher matcher = CODE.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }
}
