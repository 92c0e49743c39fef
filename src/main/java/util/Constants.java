package util;

/**
 * Backend addresses. The base URL is a setting, not code: the Java system property
 * {@code ateia.base_url} (tests and the start command point it at the backend stand-in), by default
 * http://localhost:8080/api/. The other Retrofit clients use the same API; APP_URL is the site the
 * API lives under. The app's API code, the {code} of the backend paths that it sends before any
 * settings came (the settings request first), is a setting too: {@code ateia.api_code}.
 */
public final class Constants {
    public static final String BASE_URL = withSlash(System.getProperty("ateia.base_url", "http://localhost:8080/api/"));
    public static final String API_CODE = System.getProperty("ateia.api_code", "");
    /** The site root: the base URL without its trailing "api/". */
    public static final String APP_URL = BASE_URL.endsWith("api/") ? BASE_URL.substring(0, BASE_URL.length() - 4) : BASE_URL;
    /** Client that answers from the response cache while offline. */
    public static final String OFFLINE_BASE_URL = BASE_URL;
    public static final String EXTRA_BASE_URL = BASE_URL;
    public static final String CACHE_BASE_URL = BASE_URL;

    private Constants() {
    }

    // Retrofit needs a base URL that ends with "/".
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
