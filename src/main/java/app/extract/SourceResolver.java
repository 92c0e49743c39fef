/*
 * Static helpers for turning host pages into playable sources: parseSources reads a JSON sources
 * array, routeByHost sends a request with a handler chosen by substrings of the URL, and
 * extractFileUrl pulls an https file URL out of HTML. Results from parseSources and the routed
 * handlers go to the given ResolveCallback. The static fields are shared by every caller in the
 * process.
 */
package app.extract;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quality.QualityOption;
import network.RequestBuilder;
import app.resolver.VideoResolver;
import timber.log.Timber;

public final class SourceResolver {

    public static String lastUrl;
    /**
     * Static flag that routeByHost sets to true on entry, before any branch reads it.
     */
    public static boolean fallbackMode = false;

    /**
     * Expects a JSON object with a "sources" array whose items each carry "file" and "label". A
     * JSONException is printed and reported through onError.
     */
    public static void parseSources(String source, VideoResolver.ResolveCallback callback) {
        ArrayList<QualityOption> list = new ArrayList<>();

        try {
            JSONObject jSONObject = new JSONObject(source);
            if (jSONObject.has("sources")) {
                JSONArray jsonArray = jSONObject.getJSONArray("sources");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jLinkItem = jsonArray.getJSONObject(i);
                    Timber.d("URL %s", jLinkItem.getString("file"));
                    Timber.d("LABEL %s", jLinkItem.getString("label"));
                    String file = !jLinkItem.getString("file").startsWith("https")
                            ? "https:" + jLinkItem.getString("file")
                            : jLinkItem.getString("file");
                    // Options are built directly, not through LinkBuilder, so labels and order
                    // stay as in the JSON.
                    QualityOption quality = new QualityOption();
                    quality.label = jLinkItem.getString("label");
                    quality.url = file;
                    list.add(quality);
                }

                // Only a non-empty array reaches onResolved; an empty one reports onError.
                if (list.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onResolved(list, true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    // Picks the response handler by the host name found in the URL.
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void routeByHost(Context context, String url, VideoResolver.ResolveCallback callback) {
        fallbackMode = true;
        // Branches are checked top to bottom and the first matching substring wins, so a URL
        // matching both the StreamHubCallback and BostreamCallback branches goes to
        // StreamHubCallback. Matching is case-sensitive, and a URL matching none goes to
        // DefaultHostCallback along with the URL.
        if (url.contains("archi")) {

            // Each branch builds a request for the same URL and enqueues it with a handler that
            // receives the callback; some handlers also get the URL or the Context.
            RequestBuilder.forUrl(url).newCall().enqueue(new ArchiHostCallback(callback));

        } else if (url.contains("vidhidepro") || url.contains("vidhidevip")) {

            RequestBuilder.forUrl(url).newCall().enqueue(new PackedScriptListener(context, callback));

        } else if (url.contains("streamhub")) {

            RequestBuilder.forUrl(url).newCall().enqueue(new StreamHubCallback(callback));

        } else if (url.contains("streamhide") || url.contains("dknhst")) {

            RequestBuilder.forUrl(url).newCall().enqueue(new StreamHideCallback(callback));

        } else if (url.contains("my.mail")) {

            RequestBuilder.forUrl(url).newCall().enqueue(new JsonVideosListener(callback));

        } else if (url.contains("disk.yandex")) {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new WebCastClickListener(callback));

        } else if (url.contains("streamfree")) {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new EasyPlexClickListener(url,callback));

        } else if (url.contains("faselhd")) {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new AdapterHolder(callback));

        } else if (url.contains("vps.putmovies.com") || url.contains("vps.art")) {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new PlayerAdsHandler(url,callback));

        }  else if (url.contains("easyplayer")) {

            if (fallbackMode == true) {
                Timber.d(url);
                RequestBuilder.forUrl(url).newCall().enqueue(new EasyPlayerCallback(url,callback));
            } else {
                Timber.d(url);
                RequestBuilder.forUrl(url).newCall().enqueue(new EasyPlayerFallbackCallback(callback));
            }

        } else if (url.contains("xkanga")) {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new WebCastMediaClickListener(callback));

        } else if (url.contains("bostream")) {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new BostreamCallback(callback));

        } else {

            Timber.d(url);
            RequestBuilder.forUrl(url).newCall().enqueue(new DefaultHostCallback(url,callback));

        }
    }

    public static String extractFileUrl(String html) {
        Matcher matcher = Pattern.compile("file:\"(https:[^\"]*)\"", Pattern.MULTILINE).matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }
}
