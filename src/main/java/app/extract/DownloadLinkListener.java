/*
 * Reads an HTML page with Jsoup and reports the href of the first anchor with class popsok as a
 * single "Normal" option. The selector is parsed with QueryParser and run with Collector.collect
 * over the whole document, so the first element found is the earliest in document order. A missing
 * anchor or an empty href leads to onError; otherwise the callback gets onResolved with a one-item
 * list and false.
 */
package app.extract;

import app.resolver.VideoResolver;

import com.androidnetworking.error.ANError;

import request.Listener;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import app.quality.QualityOption;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;
import org.jsoup.select.Collector;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadLinkListener implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public DownloadLinkListener(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        List<QualityOption> qualityOptions = new ArrayList<>();

        Pattern p1 = Pattern.compile("aria-label=\"Download file\"\n.+href=\"(.*)\"", Pattern.MULTILINE);
        Matcher m1 = p1.matcher(response);
        if (m1.find()) {
            m1.group(1);
        }

        // href of the first "a.popsok" anchor in the page
        Document document = Jsoup.parse(response);
        // Validate.notEmpty and notNull throw on an empty string or a null evaluator; with this
        // constant selector both checks pass.
        Validate.notEmpty("a.popsok");
        Evaluator evaluator = QueryParser.parse("a.popsok");
        Validate.notNull(evaluator);
        Elements elements = Collector.collect(evaluator, document);
        // Collector.collect returns every match in document order; an empty result gives null
        // here, which falls through to onError below.
        Element first = elements.isEmpty() ? null : elements.get(0);
        // Jsoup's attr returns an empty string, not null, when the attribute is absent, so the
        // isEmpty test below is what catches an anchor without an href.
        String s = first != null ? first.attr("href") : null;
        if (s != null && !s.isEmpty()) {
            QualityOption f = new QualityOption();
            f.label = "Normal";
            f.url = s;
            qualityOptions.add(f);
            if (qualityOptions.isEmpty()) {
                callback.onError();
            } else {
                callback.onResolved(qualityOptions, false);
            }
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
