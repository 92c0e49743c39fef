/*
 * Reads the og:url meta tag from an HTML page, rewrites a redir path to a download path and
 * resolves the result as one option labelled "Normal". Any exception on the way is reported
 * through onError.
 */
package app.extract;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;
import request.Listener;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;
import app.resolver.VideoResolver;
import timber.log.Timber;

public final class OgUrlCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public OgUrlCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Element doc = Jsoup.parse(response);
        try {
            String src = doc.html();
            ArrayList<QualityOption> list = new ArrayList<>();
            // The regex runs on jsoup's serialized HTML and needs the property attribute before
            // content, in double quotes.
            Matcher metaMatcher = Pattern.compile(
                    "<\\s*meta\\s+property=\\\"og:url\\\"\\s+content=\\\"([^\\\"]*)",
                    Pattern.CASE_INSENSITIVE
            ).matcher(src);
            if (metaMatcher.find()) {
                String fileUrl = metaMatcher.group(1).replaceAll("(?i)com/redir", "com/download");
                // Parsing the URL as HTML and taking its text decodes entities, so a&amp;b becomes
                // a&b.
                String content = Jsoup.parse(fileUrl).text();
                if (content != null) {
                    Timber.d("URL IS :%s", content);
                    QualityOption item = new QualityOption();
                    item.label = "Normal";
                    item.url = content;
                    list.add(item);
                }
                callback.onResolved(list, false);
            } else {
                callback.onError();
            }
        } catch (Exception ignored) {
            callback.onError();
        }

    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
