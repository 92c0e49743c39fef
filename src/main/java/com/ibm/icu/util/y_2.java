package com.ibm.icu.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a Facebook video's direct links out of the download page the resolver posts the video id
 * to: the page links each quality from an anchor with the id "sdlink" or "hdlink".
 */
public final class y_2 {

    private y_2() {
    }

    /**
     * Returns the href of the "hdlink" anchor when hd is true, else of the "sdlink" one, with
     * "&amp;" turned back into "&"; null when the page has no such link.
     */
    public static String c(String page, boolean hd) {
        String id = hd ? "hdlink" : "sdlink";
        // The id may come before or after the href inside the same tag.
        Pattern pattern = Pattern.compile("<a[^>]*?(?:id=\"" + id + "\"[^>]*?href=\"([^\"]+)\"|href=\"([^\"]+)\"[^>]*?id=\"" + id + "\")");
        Matcher matcher = pattern.matcher(page);
        if (!matcher.find()) {
            return null;
        }
        String url = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
        return url.replace("&amp;", "&");
    }
}
