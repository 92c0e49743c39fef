/*
 * Two static regex lookups over a response: each returns the first double-quoted value after file:
 * that ends in m3u8 or mp4, without the quotes, or null when there is none.
 */
package app.extract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlExtractor {

    public static String findM3u8Url(String response) {
        Pattern p = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        return m.find() ? m.group(1) : null;
    }

    public static String findMp4Url(String response) {
        Pattern p = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        return m.find() ? m.group(1) : null;
    }
}
