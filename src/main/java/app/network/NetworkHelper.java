package app.network;

import android.content.Context;
import android.net.Uri;

/**
 * What the add-download dialog shows of a picked folder: its name ({@link #getDisplayName}) and its
 * path, read by the resolver that fits the folder's Uri ({@link #resolvers}).
 */
public class NetworkHelper {
    public final Context context;
    public final PathResolvers resolvers = new PathResolvers();

    public NetworkHelper(Context context) {
        this.context = context;
    }

    /** The folder's last path segment; for a picked document tree the part after its volume. */
    public String getDisplayName(Uri uri) {
        String segment = uri.getLastPathSegment();
        if (segment == null) {
            return uri.toString();
        }
        int colon = segment.lastIndexOf(':');
        return colon >= 0 ? segment.substring(colon + 1) : segment;
    }

    /** Turns a folder's Uri into a path. */
    public interface PathResolver {
        String getPath(Uri uri);
    }

    /** A file:// folder is its own path; any other Uri is shown as it is. */
    public static final class PathResolvers {
        public PathResolver forUri(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                return Uri::getPath;
            }
            return Uri::toString;
        }
    }
}
