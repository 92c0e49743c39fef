package app.listeners;

import java.util.List;

import util.Constants;

/**
 * Addresses and request values shared by the player screens. The base URLs come from
 * {@link Constants#BASE_URL} (the {@code ateia.base_url} setting): images ("image/…"), the ad web
 * page ("webview") and the resolver are served there. The other fields hold what the user last
 * chose: the headers, user agent, referer and subtitles of the picked stream, which the player
 * reads when it starts.
 */
public final class AppConfig {
    public static final String BASE_URL = Constants.BASE_URL;
    public static final String baseUrl = Constants.BASE_URL;
    public static final String serverUrl = Constants.BASE_URL;
    public static final String serverBaseUrl = Constants.BASE_URL;
    public static final String resolverBaseUrl = Constants.BASE_URL;

    /** Preference key under which the code entered on the login screen is kept. */
    public static final String LOGIN_PREF_KEY = "login_code";

    /** Default of the "cuepointUrl" preference: the backend. */
    public static final String defaultCuepointUrl = Constants.BASE_URL;
    /** Default of the "cuepoint" preference: none is built in. */
    public static final String defaultCuepoint = "";

    // The resolver's key and token come from the settings; none is built in.
    public static String RESOLVER_KEY;
    public static String resolverKey;
    public static String resolverToken;
    public static String resolverUserAgent;
    public static String VALUE;

    // The picked stream's request values.
    public static String header;
    public static String userAgent;
    public static String referer;
    public static String customHeader;
    public static String customUserAgent;
    public static String customParameter;
    public static String currentHeader;
    public static String currentUserAgent;
    public static String requestHeader;
    public static String extraHeader;
    public static String serverName;
    public static String serverQuality;
    public static String embedUrl;
    public static String altUrl;
    public static String posterPath;
    public static String backdropPath;
    public static String subtitleUrl;
    public static String defaultSubtitleUrl;
    public static List<?> subtitles;
    public static List<?> altSubtitles;

    private AppConfig() {
    }
}
