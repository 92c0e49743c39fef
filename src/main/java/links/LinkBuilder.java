package links;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;

/**
 * Turns the links the resolver's listeners find into {@link QualityOption}s. A link is kept only when
 * it is an http(s) address once its script escapes ("\/") are undone; a protocol-relative "//host"
 * link gets "https:". Anything else is dropped, which is why the listeners check the list afterwards.
 */
public final class LinkBuilder {

    /** A file or src value in a player script: file:"…", src: '…'. */
    private static final Pattern SCRIPT_LINK = Pattern.compile("(?:file|src)\\s*:\\s*[\"']([^\"']+)[\"']");
    private static final Pattern RESOLUTION = Pattern.compile("(\\d{3,4})");

    private LinkBuilder() {
    }

    public static void addLink(String url, String label, List<QualityOption> list) {
        if (url == null) {
            return;
        }
        String link = url.trim().replace("\\/", "/");
        if (link.startsWith("//")) {
            link = "https:" + link;
        }
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            return;
        }
        QualityOption option = new QualityOption();
        option.label = label;
        option.url = link;
        list.add(option);
    }

    /** Adds, under one label, every file or src link of an unpacked player script. */
    public static void build(String script, String label, List<QualityOption> list) {
        if (script == null) {
            return;
        }
        Matcher matcher = SCRIPT_LINK.matcher(script);
        while (matcher.find()) {
            addLink(matcher.group(1), label, list);
        }
    }

    /** Highest resolution first ("1080p" before "720p"); labels without a number keep their order, last. */
    public static ArrayList<QualityOption> sort(List<QualityOption> list) {
        ArrayList<QualityOption> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((QualityOption option) -> -resolution(option.label)));
        return sorted;
    }

    /** The list without repeated links; the first of each stays. */
    public static ArrayList<QualityOption> distinct(List<QualityOption> list) {
        ArrayList<QualityOption> unique = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (QualityOption option : list) {
            if (seen.add(option.url)) {
                unique.add(option);
            }
        }
        return unique;
    }

    private static int resolution(String label) {
        Matcher matcher = label == null ? null : RESOLUTION.matcher(label);
        return matcher != null && matcher.find() ? Integer.parseInt(matcher.group(1)) : -1;
    }
}
