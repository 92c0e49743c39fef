package youtube;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Reads a YouTube video's quality list (JSON with "vid" and "links.mp4") as text. */
public final class YoutubeRequest extends StringRequest {
    public YoutubeRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, String url) {
        super(Method.GET, url, listener, errorListener);
    }
}
