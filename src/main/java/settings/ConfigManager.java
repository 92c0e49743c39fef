package settings;

/**
 * Where the backend is: the address remote config stored last ("apiUrl"), else the built-in one.
 * Read once when the graph is built.
 */
public final class ConfigManager {
    public final String baseUrl;

    public ConfigManager(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
