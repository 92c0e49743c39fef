package app.extract;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di.PackedScript;
import httpsetup.HttpHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The synchronous page read of the streamtape-like hosts: the page, its packed player script, and
 * that script unpacked. {@link #longMode} tells the dood listener whether the link asked for the
 * long ("LONG") form.
 */
public final class StreamExtractor {

    public static boolean longMode;

    private static final Pattern EVAL = Pattern.compile("eval\\(function\\(p,a,c,k,e,[dr]\\).*", Pattern.MULTILINE);

    private StreamExtractor() {
    }

    /** The page text, read on the calling thread with the desktop user agent; null when it fails. */
    public static String fetchPage(String url) throws IOException {
        OkHttpClient client = HttpHolder.client != null ? HttpHolder.client : new OkHttpClient();
        Request request = new Request.Builder().url(url).header("User-Agent",
                "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36").build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        }
    }

    /** The packed player script of a page (from "eval(function(p,a,c,k,e,d)" to the end of its line), or the page. */
    public static String decode(String page) {
        Matcher matcher = EVAL.matcher(page);
        return matcher.find() ? matcher.group() : page;
    }

    /** The script unpacked, or as it is when it was not packed. */
    public static String unpack(String script) {
        String unpacked = new PackedScript(script).unpack();
        return unpacked != null ? unpacked : script;
    }
}
