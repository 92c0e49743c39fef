/*
 * Collects each <source> element with a src attribute from an HTML page, turns each src and label
 * pair into options through LinkBuilder, and reports the sorted list or an error.
 */
package app.extract;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import links.LinkBuilder;
import app.quality.QualityOption;
import request.Listener;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import app.resolver.VideoResolver;

public final class SourceTagCallback implements Listener {

    public final VideoResolver.ResolveCallback callback;

    public SourceTagCallback(VideoResolver.ResolveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        Element doc = Jsoup.parse(response);
        // The contains check on the serialized page skips the element search when no source tag is
        // present.
        if (doc.html().contains("<source")) {
            Elements links = doc.getElementsByTag("source");
            for (int i = 0; i < links.size(); i++) {
                Element link = links.get(i);
                if (link.hasAttr("src")) {
                    // jsoup's attr returns an empty string for an absent label, so such a source
                    // still reaches addLink.
                    LinkBuilder.addLink(link.attr("src"), link.attr("label"), list);
                }
            }
        }
        // A page without usable source tags, or one where addLink added nothing, ends in onError.
        if (list.size() != 0) {
            callback.onResolved(LinkBuilder.sort(list), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        System.out.println(anError.b);
        callback.onError();
    }
}
