package app.config;

/**
 * The configuration binding the details screens' members injectors read from the graph
 * (ApplicationComponent.appConfigManagerProvider). It holds nothing yet.
 */
public final class AppConfigManager {
}
