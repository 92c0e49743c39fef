package app.extract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.VideoResolver;
import network.RequestBuilder;

/**
 * The Fembed clones (diasfem, femax20, vanfem…): the video id after "/v/" or "/f/" goes to the same
 * host's "api/source/" endpoint, which answers the {"data":[{"file","label"}]} list.
 */
public final class FemResolver {
    private static final Pattern ID = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
    private static final Pattern HOST = Pattern.compile("^(https?://[^/]+)");

    private FemResolver() {
    }

    public static void resolve(String url, VideoResolver.ResolveCallback callback) {
        Matcher id = ID.matcher(url);
        Matcher host = HOST.matcher(url);
        if (!id.find() || !host.find()) {
            callback.onError();
            return;
        }
        RequestBuilder.post(host.group(1) + "/api/source/" + id.group(3).replaceAll("&|/", ""))
                .build()
                .enqueue(new DataListCallback(callback));
    }
}
