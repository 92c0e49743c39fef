package app.resolver;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The hoster-link resolver as the watching-history dialogs use it: {@link #fetch} resolves a
 * server's link with a {@link VideoResolver} and hands the qualities to {@link #callback}. The
 * request header of the picked server rides along in {@link #requestHeader}.
 */
public class SourceFetcher {
    public static String resolverKey;
    public static String requestHeader;
    public final Context context;
    public VideoResolver.ResolveCallback callback;

    public SourceFetcher(@NonNull Context context) {
        this.context = context;
    }

    public void fetch(String url) {
        VideoResolver resolver = new VideoResolver(context);
        resolver.callback = callback;
        resolver.resolve(url);
    }

    /** Receives the resolved qualities of a link (VideoResolver's callback). */
    public interface FetchCallback extends VideoResolver.ResolveCallback {
    }

    /** The same callback as the series and anime sheets name it. */
    public interface LinkFetchCallback extends FetchCallback {
    }
}
